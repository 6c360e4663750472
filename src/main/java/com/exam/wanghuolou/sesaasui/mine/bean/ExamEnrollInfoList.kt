package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Response is non-null but may be empty, so check its size before indexing.
 */
data class ExamEnrollInfoList(
    val Message: String,
    val Response: List<ExamEnrollInfoResponse>,
    val Status: Int,
    val Success: Boolean
)
