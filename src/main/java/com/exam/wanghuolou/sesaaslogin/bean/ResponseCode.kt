/*
 * Carries a success flag, a token string, its type and an expiry value.
 */
package com.exam.wanghuolou.sesaaslogin.bean

data class ResponseCode(val expiresIn: Double,
                        val success: Boolean,
                        val token: String,
                        val tokenType: String)
