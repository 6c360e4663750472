/*
 * Carries a message, a status number and two Boolean outcome flags.
 */
package com.exam.wanghuolou.sesaaslogin.bean

data class SmsCode(val message: String,val response: Boolean,val status: Int,val success: Boolean)
