package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Most settings are typed Any, so callers must cast before use.
 */
data class BaseSetting(
    val ExamDuration: Int,
    val HandPaperDuration: Any,
    val IsHandPaper: Any,
    val IsLate: Any,
    val LateDuration: Any,
    val MultiChoiceTime: Any,
    val PassScoreLine: Int,
    val SingleChoiceTime: Any,
    val TrueFalseTime: Any,
    val ViewResult: Any
)
