/*
 * Uses the same envelope shape as HomeListDetail, but with a list of JobIndustryResponse entries.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class JobIndustryBean(
    val message: String,
    val response: List<JobIndustryResponse>,
    val status: Int,
    val success: Boolean
)
