package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * ExaminationsTrainDeadline is Any here but Int in ExamEnrollProjectSettingsResponse, so callers
 * must check its runtime type.
 */
data class ExamProjectSettingsResponse(
    val ExamAntiCheat: List<Int>,
    val ExaminationsPopNumber: Int,
    val ExaminationsTrainDeadline: Any,
    val ExaminationsTrainThresholdValue: Int,
    val MicrophoneThresholdValue: Int,
    val ScreenCuttingDuration: Int,
    val ChangeOrLockScreenTime: Int
)
