package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Same envelope as HomeListDetail; only the Response element type, JobIndustryResponse, differs.
 */
data class JobIndustryBean(
    val Message: String,
    val Response: List<JobIndustryResponse>,
    val Status: Int,
    val Success: Boolean
)
