package com.exam.wanghuolou.sesaasui.home.bean

/**
 * 考试说明
 */

data class ExamPaperExplain(
    val message: String,
    val response: ExamPaperExplainResponse,
    val status: Int,
    val success: Boolean
)
