package com.exam.wanghuolou.sesaaslogin.bean

/**
 * Project resolves to the class of that name in this package, since nothing is imported.
 */
data class SocialUnitAndProjectResponse(val Area: String,
                                        val AreaCode: String,
                                        val Child: List<Project>,
                                        val Code: Int,
                                        val Project: Project,
                                        val SocialUnitList: List<SocialUnit>)
