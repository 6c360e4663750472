package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * @description：答题结果信息
 */
data class AnswerResultsBean(
        val Message: String,
        val Response: AnswerResultsResponse,
        val Status: Int,
        val Success: Boolean
)
