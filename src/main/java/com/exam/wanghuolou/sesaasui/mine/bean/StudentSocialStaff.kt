package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Fields typed Any have no fixed type, so check a value's runtime type before use. Equality,
 * hashCode and copy cover all thirty properties.
 */
data class StudentSocialStaff(
    val CheckStatus: Int,
    val City: Any,
    val CityCode: Int,
    val CreateStaffUserID: Int,
    val CreateTime: String,
    val CreateUserID: Int,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEdit: Int,
    val IsFill: Any,
    val Name: String,
    val NoticeCount: Int,
    val NoticeTime: Any,
    val PhoneNumber: String,
    val Priority: Any,
    val Province: Any,
    val ProvinceCode: Int,
    val Region: Any,
    val DistrictCode: Int,
    val ResourceType: Int,
    val SocialUnitID: Int,
    val StationID: Int,
    val StationName: String,
    val Status: Int,
    val StatusName: Any,
    val Town: Any,
    val TownCode: Int,
    val TradeID: Int,
    val TradeName: Any,
    val UnitName: Any
)
