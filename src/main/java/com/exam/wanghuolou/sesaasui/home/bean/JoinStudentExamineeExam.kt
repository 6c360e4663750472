/*
 * Wraps a JoinStudentExamineeResponse payload with a status, success flag and message.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class JoinStudentExamineeExam(
    val message: String,
    val response: JoinStudentExamineeResponse,
    val status: Int,
    val success: Boolean
)
