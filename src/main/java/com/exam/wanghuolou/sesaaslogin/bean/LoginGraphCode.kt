/*
 * Holds one server reply: message, numeric status, success flag and a Response payload.
 */
package com.exam.wanghuolou.sesaaslogin.bean

data class LoginGraphCode(
    val message: String,
    val response: Response,
    val status: Int,
    val success: Boolean
)
