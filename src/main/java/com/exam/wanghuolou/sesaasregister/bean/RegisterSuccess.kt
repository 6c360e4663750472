package com.exam.wanghuolou.sesaasregister.bean

/**
 * With no import, Response here resolves to this package's class with Img and Uuid.
 */
data class RegisterSuccess(
    val Message: String,
    val Response: Response,
    val Status: Int,
    val Success: Boolean
)
