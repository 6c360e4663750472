/*
 * Token record: expiresIn is a Double, tokenType a separate string.
 */
package com.exam.wanghuolou.sesaasregister.bean

data class ResponseCode(
    val expiresIn: Double,
    val success: Boolean,
    val token: String,
    val tokenType: String
)
