/*
 * Groups fileName, sourceName, weburl and webupurl strings into one immutable value.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class UpDataImageResponse(
    val fileName: String,
    val sourceName: String,
    val webupurl: String,
    val weburl: String
)
