package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Remarks and ReservedFieldString are typed Any, so callers must check their runtime type before
 * using them.
 */
data class JobIndustryResponse(
    val Code: String,
    val Content: String,
    val CreateTime: String,
    val CreateUserId: Int,
    val DataType: Int,
    val DepartmentInfoId: Int,
    val Id: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsRelation: Boolean,
    val Name: String,
    val Remarks: Any,
    val ReservedFieldInt: Double,
    val ReservedFieldString: Any,
    val SocialUnitType: String,
    val SortNo: Int,
    val TradeType: Int
)
