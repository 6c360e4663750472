/*
 * Wraps a CommonSettingResponse payload in a message, status and success envelope.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class CommonSetting(
    val message: String,
    val response: CommonSettingResponse,
    val status: Int,
    val success: Boolean
)
