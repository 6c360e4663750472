package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Same envelope shape as ExamProjectSettings, but carrying a GradesResponse payload.
 */
data class GradesBean(
    val Message: String,
    val Response: GradesResponse,
    val Status: Int,
    val Success: Boolean
)
