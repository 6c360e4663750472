package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Same envelope shape as FVBioOnlyBean, but it carries a HomeCheckIsAllowResponse instead.
 */
data class HomeCheckIsAllow(
    val Message: String,
    val Response: HomeCheckIsAllowResponse,
    val Status: Int,
    val Success: Boolean
)
