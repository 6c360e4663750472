/*
 * Holds one server reply: message, numeric status, success flag and a ResponseSuccess payload.
 */
package com.exam.wanghuolou.sesaaslogin.bean

data class LoginSuccess(
    val message: String,
    val response: ResponseSuccess,
    val status: Int,
    val success: Boolean
)
