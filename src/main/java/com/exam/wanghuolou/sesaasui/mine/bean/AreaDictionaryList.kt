package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Response may be empty but never null. Success is stored independently of Status.
 */
data class AreaDictionaryList(
    val Message: String,
    val Response: List<AreaDictionaryResponse>,
    val Status: Int,
    val Success: Boolean
)
