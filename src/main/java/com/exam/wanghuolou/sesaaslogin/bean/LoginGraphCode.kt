package com.exam.wanghuolou.sesaaslogin.bean

/**
 * Envelope like LoginSmsCode and LoginSuccess; its Response holds Img and Uuid.
 */
data class LoginGraphCode(
    val Message: String,
    val Response: Response,
    val Status: Int,
    val Success: Boolean
)
