/*
 * Holds one project record as an immutable value; times and region codes are kept as plain
 * strings.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Data class equality compares every field, not only id.
 */
data class ProjectBySocialUnitResponse(
    val cityCode: String,
    val createTime: String,
    val createUserId: Int,
    val departmentInfoId: Int,
    val districtCode: String,
    val endTime: String,
    val id: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val projectName: String,
    val projectPrefix: String,
    val provinceCode: String,
    val startTime: String,
    val townCode: String,
    val updateTime: String,
    val updateUserId: Int
)
