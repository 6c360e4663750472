/*
 * Holds one server reply: message, numeric status, success flag and a ResponseCode payload.
 */
package com.exam.wanghuolou.sesaaslogin.bean

data class LoginSmsCode(
    val message: String,
    val response: ResponseCode,
    val status: Int,
    val success: Boolean
)
