package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Fields typed Any are still non-null, so Kotlin callers must pass a value for each. Equality and
 * hashCode cover every property, so two units with the same Id but any other differing field are
 * unequal.
 */
data class SocialUnit(
    val Address: Any,
    val Administrator: Any,
    val AdministratorPhoneNumber: Any,
    val CertRate: Any,
    val CertificateRegisterCount: Any,
    val CheckStatus: Int,
    val City: String,
    val CityId: Int,
    val ContactPerson: String,
    val ContactPersonPhoneNumber: Any,
    val CreateTime: String,
    val CreateUserId: Any,
    val Email: Any,
    val EnrollCount: Any,
    val EnrollRate: Any,
    val Fax: Any,
    val Id: Int,
    val IsDeleted: Boolean,
    val IsEdit: Int,
    val IsEnable: Boolean,
    val IsHandle: Any,
    val LearnCount: Any,
    val LearnRate: Any,
    val LiablePerson: Any,
    val LiablePersonPhoneNumber: Any,
    val NeedCertificateRegisterCount: Any,
    val NoticeCount: Int,
    val NoticeCountStr: Any,
    val NoticeTime: Any,
    val OriginId: Int,
    val Province: String,
    val ProvinceId: Int,
    val Region: String,
    val RegionId: Int,
    val RegisterRate: Any,
    val SocialCreditNumber: String,
    val SocialStaffId: Any,
    val SocialUnitId: Any,
    val Tel: Any,
    val Town: Any,
    val TownId: Any,
    val TradeId: Int,
    val TradeName: Any,
    val UnitName: String
)
