/*
 * Pairs a HomeCheckIsAllowResponse payload with the reply's status, success flag and message.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class HomeCheckIsAllow(
    val message: String,
    val response: HomeCheckIsAllowResponse,
    val status: Int,
    val success: Boolean
)
