package com.exam.wanghuolou.sesaasui.home.bean

/**
 * ProjectList may be null while Child may not, so guard ProjectList before iterating.
 */
data class ProjectListGroupByAreaResponse(
    val Area: String,
    val AreaCode: String,
    val Child: List<Child>,
    val ProjectList: List<Project>?
)
