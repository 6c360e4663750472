package com.exam.wanghuolou.sesaaslogin.bean

/**
 * Same envelope shape again; only the Response type, ResponseSuccess, differs.
 */
data class LoginSuccess(
    val Message: String,
    val Response: ResponseSuccess,
    val Status: Int,
    val Success: Boolean
)
