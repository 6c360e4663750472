/*
 * Result record whose response holds a ResponseCode token record.
 */
package com.exam.wanghuolou.sesaasregister.bean

data class RegisterSmsCode(
    val message: String,
    val response: ResponseCode,
    val status: Int,
    val success: Boolean
)
