/*
 * Holds one project record with creation and update audit data, start and end times, flags, owning
 * unit and department ids, and region data.
 */
package com.exam.wanghuolou.sesaaslogin.bean

data class Project(
    val cityCode:String,
    val createTime: String,
    val createUserId: Int,
    val departmentInfoId:Int,
    val districtCode:String,
    val endTime: String,
    val id:Int,
    val socialUnitId:Int,
    val isBinding:Boolean,
    val isDeleted:Boolean,
    val isEnable:Boolean,
    val projectName:String,
    val projectPrefix:String,
    val provinceCode:String,
    val province:String,
    val city:String,
    val town:String,
    val startTime: String,
    val townCode:String,
    val updateTime: String,
    val updateUserId: Int,
    val allowLearnScope:Int

)
