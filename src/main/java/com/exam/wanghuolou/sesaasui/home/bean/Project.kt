package com.exam.wanghuolou.sesaasui.home.bean

/**
 * 项目基础信息
 */
data class Project(
        val City: String?,
        val CityCode: String,
        val CreateTime: String,
        val CreateUserId: Int,
        val DepartmentInfoId: Int,
        val District: String?,
        val DistrictCode: String,
        val EndTime: String,
        val Id: Int,
        val SocialUnitId: Int,
        val IsBinding: Boolean,
        val IsDeleted: Boolean,
        val IsEnable: Boolean,
        val ProjectName: String,
        val NameInShort: String,
        val ProjectPrefix: String,
        val Province: String,
        val ProvinceCode: String,
        val StartTime: String,
        val Town: String?,
        val TownCode: String,
        val UpdateTime: String,
        val UpdateUserId: Int
)
