/*
 * Wraps one project settings object with message, status and success fields.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class ExamEnrollProjectSettings(
    val message: String,
    val response: ExamEnrollProjectSettingsResponse,
    val status: Int,
    val success: Boolean
)
