/*
 * Wraps a list of area groups with a status, success flag and message.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class ProjectListGroupByArea(
    val message: String,
    val response: List<ProjectListGroupByAreaResponse>,
    val status: Int,
    val success: Boolean
)
