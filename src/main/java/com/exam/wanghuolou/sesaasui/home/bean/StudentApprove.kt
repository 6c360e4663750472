/*
 * Response wrapper for a student approval request, carrying its status and the student's record.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class StudentApprove(
        val message: String,
        val response: StudentApproveResponse,
        val status: Int,
        val success: Boolean
)
