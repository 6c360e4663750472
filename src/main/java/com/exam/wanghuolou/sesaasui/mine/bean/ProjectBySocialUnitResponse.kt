package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Times stay as raw strings and no field is nullable, so callers must parse dates themselves.
 */
data class ProjectBySocialUnitResponse(
    val CityCode: String,
    val CreateTime: String,
    val CreateUserId: Int,
    val DepartmentInfoId: Int,
    val DistrictCode: String,
    val EndTime: String,
    val Id: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val ProjectName: String,
    val ProjectPrefix: String,
    val ProvinceCode: String,
    val StartTime: String,
    val TownCode: String,
    val UpdateTime: String,
    val UpdateUserId: Int
)
