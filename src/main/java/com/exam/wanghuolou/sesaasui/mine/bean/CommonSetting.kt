package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Carries a CommonSettingResponse together with Status, Success and Message fields.
 */
data class CommonSetting(
    val Message: String,
    val Response: CommonSettingResponse,
    val Status: Int,
    val Success: Boolean
)
