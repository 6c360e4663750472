package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Flags mix Int and Boolean types, so compare the Int ones numerically rather than as Booleans.
 */
data class ExamEnrollProjectSettingsResponse(
    val EnrollPhotoUpload: Int,
    val ExaminationsTrainDeadline: Int,
    val NoLearningExamination: Boolean,
    val ExaminationsEnableOrNot: Int,
    val IsFillPosition: Int,
    val ExamDeviateStudy: Int,
    val IsOpenGangAoTaiApply: Boolean
)
