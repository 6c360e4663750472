/*
 * Holds one project's record: name, prefix, enable and delete flags, creating and updating user
 * ids, start, end, create and update times as strings, and province-to-town location codes.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class ProjectInformation(
    val city: String,
    val cityCode: String,
    val createTime: String,
    val createUserId: Int,
    val departmentInfoId: Int,
    val district: Any,
    val districtCode: String,
    val endTime: String,
    val id: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val projectName: String,
    val projectPrefix: String,
    val province: Any,
    val provinceCode: String,
    val startTime: String,
    val town: Any,
    val townCode: String,
    val updateTime: String,
    val updateUserId: Int
)
