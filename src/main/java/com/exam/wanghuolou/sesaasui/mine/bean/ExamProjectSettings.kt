package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Reply envelope where Message, Status and Success travel alongside the settings payload held in
 * Response.
 */
data class ExamProjectSettings(
    val Message: String,
    val Response: ExamProjectSettingsResponse,
    val Status: Int,
    val Success: Boolean
)
