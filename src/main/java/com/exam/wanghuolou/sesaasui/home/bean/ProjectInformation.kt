package com.exam.wanghuolou.sesaasui.home.bean

/**
 * District, Province and Town are typed Any with no fixed shape; only their matching Code fields
 * are typed String.
 */
data class ProjectInformation(
    val City: String,
    val CityCode: String,
    val CreateTime: String,
    val CreateUserId: Int,
    val DepartmentInfoId: Int,
    val District: Any,
    val DistrictCode: String,
    val EndTime: String,
    val Id: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val ProjectName: String,
    val ProjectPrefix: String,
    val Province: Any,
    val ProvinceCode: String,
    val StartTime: String,
    val Town: Any,
    val TownCode: String,
    val UpdateTime: String,
    val UpdateUserId: Int
)
