package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * @description：答题结果信息
 */
data class AnswerResultsBean(
        val message: String,
        val response: AnswerResultsResponse,
        val status: Int,
        val success: Boolean
)
