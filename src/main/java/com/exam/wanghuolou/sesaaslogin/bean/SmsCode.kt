package com.exam.wanghuolou.sesaaslogin.bean

/**
 * Response and Success are separate flags; nothing here derives either from Status.
 */
data class SmsCode(val Message: String,val Response: Boolean,val Status: Int,val Success: Boolean)
