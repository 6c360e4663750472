package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * All four names are non-null Strings; data-class equality compares every one.
 */
data class UpDataImageResponse(
    val FileName: String,
    val SourceName: String,
    val Webupurl: String,
    val Weburl: String
)
