package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Response envelope carrying one AgencyInfoResponse with status and message.
 */
data class AgencyInfoBy(
    val Message: String,
    val Response: AgencyInfoResponse,
    val Status: Int,
    val Success: Boolean
)
