/*
 * Describes one unit by id, name and city, with its projects.
 */
package com.exam.wanghuolou.sesaaslogin.bean

data class SocialUnit(val city: String, val projectList: List<Project>, val socialUnitId: Int, val unitName: String)
