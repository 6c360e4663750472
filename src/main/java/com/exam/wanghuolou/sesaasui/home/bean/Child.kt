/*
 * Holds one area with its ChildX children; projectList may be null, child may not.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class Child(
    val area: String,
    val areaCode: String,
    val child: List<ChildX>,
    val projectList: List<Project>?
)
