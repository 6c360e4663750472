/*
 * Groups an area and its code with one Project, a list of child projects, and units that each
 * carry their own project list.
 */
package com.exam.wanghuolou.sesaaslogin.bean

data class SocialUnitAndProjectResponse(val area: String,
                                        val areaCode: String,
                                        val child: List<Project>,
                                        val code: Int,
                                        val project: Project,
                                        val socialUnitList: List<SocialUnit>)
