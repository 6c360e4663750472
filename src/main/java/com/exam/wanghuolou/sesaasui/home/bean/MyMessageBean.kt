package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Wraps a MyMessageResponse with its status code, success flag and message.
 */
data class MyMessageBean(
    val Message: String,
    val Response: MyMessageResponse,
    val Status: Int,
    val Success: Boolean
)
