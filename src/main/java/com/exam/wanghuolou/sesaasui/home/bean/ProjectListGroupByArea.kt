package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Response is non-nullable, unlike the ProjectList inside each grouped entry.
 */
data class ProjectListGroupByArea(
    val Message: String,
    val Response: List<ProjectListGroupByAreaResponse>,
    val Status: Int,
    val Success: Boolean
)
