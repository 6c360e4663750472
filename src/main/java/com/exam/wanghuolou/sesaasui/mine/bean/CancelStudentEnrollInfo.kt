package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Equality, hashCode and copy() cover all four fields, including Response.
 */
data class CancelStudentEnrollInfo(
    val Message: String,
    val Response: CancelStudentEnrollInfoResponse,
    val Status: Int,
    val Success: Boolean
)
