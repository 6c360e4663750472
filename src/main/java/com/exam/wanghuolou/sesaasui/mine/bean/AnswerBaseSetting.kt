package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * @description：答题信息
 */
data class AnswerBaseSetting(
        val examDuration: Int,//答题时长
        val handPaperDuration: Any,
        val isHandPaper: Any,
        val isLate: Any,
        val lateDuration: Any,
        val multiChoiceTime: Any,
        val passScoreLine: Int,//通过线
        val singleChoiceTime: Any,
        val trueFalseTime: Any,
        val viewResult: Any
)
