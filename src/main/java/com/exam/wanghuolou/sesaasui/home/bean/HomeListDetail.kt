package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Same envelope as JobIndustryBean: Message, Status and Success accompany a typed Response list.
 */
data class HomeListDetail(
    val Message: String,
    val Response: List<DetailResponse>,
    val Status: Int,
    val Success: Boolean
)
