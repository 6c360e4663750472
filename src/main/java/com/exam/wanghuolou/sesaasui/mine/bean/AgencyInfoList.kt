/*
 * Same envelope as AgencyInfoBy, but it carries a list of AgencyInfoListResponse entries.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class AgencyInfoList(
    val message: String,
    val response: MutableList<AgencyInfoListResponse>,
    val status: Int,
    val success: Boolean
)
