/*
 * Forms a recursive area tree: area, code and child may be null, but projectList must be present.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class ChildX(
    val area: String?,
    val areaCode: String?,
    val child: List<ChildX>?,
    val projectList: List<Project>
)
