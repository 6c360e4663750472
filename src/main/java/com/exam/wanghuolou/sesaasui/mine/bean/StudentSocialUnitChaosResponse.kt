package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Fields typed Any are non-null but untyped, so callers must check the runtime type before using
 * them.
 */
data class StudentSocialUnitChaosResponse(
    val Address: String,
    val Administrator: Any,
    val AdministratorId: Any,
    val AdministratorPhoneNumber: Any,
    val City: String,
    val CityCode: Int,
    val Data: List<Data>,
    val Id: Int,
    val IsAuthority: Boolean,
    val LiablePerson: Any,
    val LiablePersonId: Any,
    val LiablePersonPhoneNumber: Any,
    val ProvinceCode: Int,
    val Region: Any,
    val DistrictCode: Int,
    val SocialCreditNumber: String,
    val Town: Any,
    val TownCode: Int,
    val UnitName: String,
    val UnitType: Int
)
