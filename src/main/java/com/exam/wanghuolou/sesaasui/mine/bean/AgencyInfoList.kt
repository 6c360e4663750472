package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Same envelope as AgencyInfoBy, but Response holds a list.
 */
data class AgencyInfoList(
    val Message: String,
    val Response: MutableList<AgencyInfoListResponse>,
    val Status: Int,
    val Success: Boolean
)
