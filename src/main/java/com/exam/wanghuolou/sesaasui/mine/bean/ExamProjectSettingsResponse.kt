/*
 * Holds immutable exam settings; examinationsTrainDeadline is typed Any, so its runtime type must
 * be checked before use.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class ExamProjectSettingsResponse(
    val examAntiCheat: List<Int>,
    val examinationsPopNumber: Int,
    val examinationsTrainDeadline: Any,
    val examinationsTrainThresholdValue: Int,
    val microphoneThresholdValue: Int,
    val screenCuttingDuration: Int,
    val changeOrLockScreenTime: Int
)
