package com.exam.wanghuolou.sesaasui.home.bean

/**
 * 项目基础信息
 */
data class Project(
        val city: String?,
        val cityCode: String,
        val createTime: String,
        val createUserId: Int,
        val departmentInfoId: Int,
        val district: String?,
        val districtCode: String,
        val endTime: String,
        val id: Int,
        val socialUnitId: Int,
        val isBinding: Boolean,
        val isDeleted: Boolean,
        val isEnable: Boolean,
        val projectName: String,
        val nameInShort: String,
        val projectPrefix: String,
        val province: String,
        val provinceCode: String,
        val startTime: String,
        val town: String?,
        val townCode: String,
        val updateTime: String,
        val updateUserId: Int
)
