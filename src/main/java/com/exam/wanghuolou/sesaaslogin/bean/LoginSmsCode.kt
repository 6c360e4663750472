package com.exam.wanghuolou.sesaaslogin.bean

/**
 * Same envelope as LoginGraphCode, except that Response is typed ResponseCode.
 */
data class LoginSmsCode(
    val Message: String,
    val Response: ResponseCode,
    val Status: Int,
    val Success: Boolean
)
