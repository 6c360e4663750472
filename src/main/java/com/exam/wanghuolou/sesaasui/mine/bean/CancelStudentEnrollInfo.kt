/*
 * Groups a message, status code, success flag and nested response into one value.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * All four properties are non-null and read-only; data class supplies equality and copy.
 */
data class CancelStudentEnrollInfo(
    val message: String,
    val response: CancelStudentEnrollInfoResponse,
    val status: Int,
    val success: Boolean
)
