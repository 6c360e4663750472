/*
 * One area's name, code and children; projectList may be null, so callers must check it.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class ProjectListGroupByAreaResponse(
    val area: String,
    val areaCode: String,
    val child: List<Child>,
    val projectList: List<Project>?
)
