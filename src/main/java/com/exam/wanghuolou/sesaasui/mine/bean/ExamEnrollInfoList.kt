/*
 * Wraps a list of enrollment responses with message, status and success fields.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class ExamEnrollInfoList(
    val message: String,
    val response: List<ExamEnrollInfoResponse>,
    val status: Int,
    val success: Boolean
)
