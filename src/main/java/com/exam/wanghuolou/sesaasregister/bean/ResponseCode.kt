package com.exam.wanghuolou.sesaasregister.bean

/**
 * Success here is separate from the Success flag on the wrapping RegisterSmsCode.
 */
data class ResponseCode(
    val ExpiresIn: Double,
    val Success: Boolean,
    val Token: String,
    val TokenType: String
)
