/*
 * Reply envelope that carries one AgencyInfoResponse with its status, success flag and message.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class AgencyInfoBy(
    val message: String,
    val response: AgencyInfoResponse,
    val status: Int,
    val success: Boolean
)
