package com.exam.wanghuolou.sesaasregister.bean

/**
 * Unlike the other beans here, Response is a plain Boolean rather than a nested object.
 */
data class ForgotBean(
    val Message: String,
    val Response: Boolean,
    val Status: Int,
    val Success: Boolean
)
