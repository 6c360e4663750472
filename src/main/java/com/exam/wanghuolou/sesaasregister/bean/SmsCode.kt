package com.exam.wanghuolou.sesaasregister.bean

/**
 * Success, Response and the numeric Status are separate fields.
 */
data class SmsCode(
    val Message: String,
    val Response: Boolean,
    val Status: Int,
    val Success: Boolean
)
