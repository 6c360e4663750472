package com.exam.wanghuolou.sesaasregister.bean

/**
 * Response holds a ResponseCode, so it carries token fields rather than Img and Uuid.
 */
data class RegisterSmsCode(
    val Message: String,
    val Response: ResponseCode,
    val Status: Int,
    val Success: Boolean
)
