package com.exam.wanghuolou.sesaaslogin.bean

/**
 * Times stay unparsed Strings, region codes are Strings, ids are Int; no property is nullable.
 */
data class Project(
    val CityCode:String,
    val CreateTime: String,
    val CreateUserId: Int,
    val DepartmentInfoId:Int,
    val DistrictCode:String,
    val EndTime: String,
    val Id:Int,
    val SocialUnitId:Int,
    val IsBinding:Boolean,
    val IsDeleted:Boolean,
    val IsEnable:Boolean,
    val ProjectName:String,
    val ProjectPrefix:String,
    val ProvinceCode:String,
    val Province:String,
    val City:String,
    val Town:String,
    val StartTime: String,
    val TownCode:String,
    val UpdateTime: String,
    val UpdateUserId: Int,
    val AllowLearnScope:Int

)
