package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Gson fills each property from the JSON key spelled exactly like it.
 */
data class AppointProjectSettings (
    val Message: String,
    val Response: AppointProjectSettingsResponse,
    val Status: Int,
    val Success: Boolean
)
