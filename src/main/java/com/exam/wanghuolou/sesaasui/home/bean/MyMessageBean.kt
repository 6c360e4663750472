/*
 * Wraps a MyMessageResponse payload with its status code, success flag and message text.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class MyMessageBean(
    val message: String,
    val response: MyMessageResponse,
    val status: Int,
    val success: Boolean
)
