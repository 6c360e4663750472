package com.exam.wanghuolou.sesaasui.home.bean

/**
 * 考试说明
 */

data class ExamPaperExplain(
    val Message: String,
    val Response: ExamPaperExplainResponse,
    val Status: Int,
    val Success: Boolean
)
