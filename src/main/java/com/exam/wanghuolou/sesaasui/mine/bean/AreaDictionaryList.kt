/*
 * Wraps a list of area entries with status, success and message fields.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class AreaDictionaryList(
    val message: String,
    val response: List<AreaDictionaryResponse>,
    val status: Int,
    val success: Boolean
)
