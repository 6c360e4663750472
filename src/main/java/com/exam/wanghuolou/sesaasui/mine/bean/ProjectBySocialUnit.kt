/*
 * Same shape as PersonalCenterBean, but its response holds a List of ProjectBySocialUnitResponse
 * items, which may be empty.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class ProjectBySocialUnit(val message: String,
                               val response: List<ProjectBySocialUnitResponse>,
                               val status: Int,
                               val success: Boolean)
