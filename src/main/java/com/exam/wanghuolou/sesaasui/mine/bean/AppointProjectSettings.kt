/*
 * Wraps the appointed project settings response with a message, a status code and a success flag.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class AppointProjectSettings (
    val message: String,
    val response: AppointProjectSettingsResponse,
    val status: Int,
    val success: Boolean
)
