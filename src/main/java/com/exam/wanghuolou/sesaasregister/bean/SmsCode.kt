/*
 * Holds a parsed reply: a message, a numeric status and two flags.
 */
package com.exam.wanghuolou.sesaasregister.bean

data class SmsCode(
    val message: String,
    val response: Boolean,
    val status: Int,
    val success: Boolean
)
