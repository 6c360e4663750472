/*
 * Wraps an ExamProjectSettingsResponse payload together with a message, an Int status and a
 * success flag.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class ExamProjectSettings(
    val message: String,
    val response: ExamProjectSettingsResponse,
    val status: Int,
    val success: Boolean
)
