package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Same envelope as PersonalCenterBean, but Response is a non-null list that may be empty.
 */
data class ProjectBySocialUnit(val Message: String,
                               val Response: List<ProjectBySocialUnitResponse>,
                               val Status: Int,
                               val Success: Boolean)
