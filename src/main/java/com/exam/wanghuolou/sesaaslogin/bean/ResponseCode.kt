package com.exam.wanghuolou.sesaaslogin.bean

/**
 * ExpiresIn is a Double, so fractional values fit; all four fields are non-null.
 */
data class ResponseCode(val ExpiresIn: Double,
                        val Success: Boolean,
                        val Token: String,
                        val TokenType: String)
