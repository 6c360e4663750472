package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Response is one non-null object here, unlike the list in ExamEnrollInfoList.
 */
data class ExamEnrollProjectSettings(
    val Message: String,
    val Response: ExamEnrollProjectSettingsResponse,
    val Status: Int,
    val Success: Boolean
)
