package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Response is declared non-null, unlike the nullable fields in SectionBean.
 */
data class StudentApprove(
        val Message: String,
        val Response: StudentApproveResponse,
        val Status: Int,
        val Success: Boolean
)
