/*
 * Holds one staff record; as a data class, its equality, hashing and copy() cover all thirty
 * fields.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Places come in pairs: province, city, region and town are typed Any, beside their Int codes, so
 * the Any fields need a cast before use.
 */
data class StudentSocialStaff(
    val checkStatus: Int,
    val city: Any,
    val cityCode: Int,
    val createStaffUserID: Int,
    val createTime: String,
    val createUserID: Int,
    val ID: Int,
    val isDeleted: Boolean,
    val isEdit: Int,
    val isFill: Any,
    val name: String,
    val noticeCount: Int,
    val noticeTime: Any,
    val phoneNumber: String,
    val priority: Any,
    val province: Any,
    val provinceCode: Int,
    val region: Any,
    val districtCode: Int,
    val resourceType: Int,
    val socialUnitID: Int,
    val stationID: Int,
    val stationName: String,
    val status: Int,
    val statusName: Any,
    val town: Any,
    val townCode: Int,
    val tradeID: Int,
    val tradeName: Any,
    val unitName: Any
)
