package com.exam.wanghuolou.sesaaslogin.bean

/**
 * Generated equality compares ProjectList element by element, so list order matters.
 */
data class SocialUnit(val City: String, val ProjectList: List<Project>, val SocialUnitId: Int, val UnitName: String)
