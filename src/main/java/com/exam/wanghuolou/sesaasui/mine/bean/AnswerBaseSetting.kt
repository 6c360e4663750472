package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * @description：答题信息
 */
data class AnswerBaseSetting(
        val ExamDuration: Int,//答题时长
        val HandPaperDuration: Any,
        val IsHandPaper: Any,
        val IsLate: Any,
        val LateDuration: Any,
        val MultiChoiceTime: Any,
        val PassScoreLine: Int,//通过线
        val SingleChoiceTime: Any,
        val TrueFalseTime: Any,
        val ViewResult: Any
)
