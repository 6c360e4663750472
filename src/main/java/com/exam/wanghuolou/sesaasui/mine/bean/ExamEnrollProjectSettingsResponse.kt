/*
 * Holds one enrollment project's settings as immutable values; five of its seven values are typed
 * Int and two are Boolean.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class ExamEnrollProjectSettingsResponse(
    val enrollPhotoUpload: Int,
    val examinationsTrainDeadline: Int,
    val noLearningExamination: Boolean,
    val examinationsEnableOrNot: Int,
    val isFillPosition: Int,
    val examDeviateStudy: Int,
    val isOpenGangAoTaiApply: Boolean
)
