package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Every field is non-null, and Response carries the payload alongside Status, Success and Message.
 */
data class JoinStudentExamineeExam(
    val Message: String,
    val Response: JoinStudentExamineeResponse,
    val Status: Int,
    val Success: Boolean
)
