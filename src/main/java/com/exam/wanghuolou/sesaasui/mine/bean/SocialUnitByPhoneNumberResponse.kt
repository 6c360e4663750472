package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Only Address, Id and UnitName have concrete types; the other 37 properties are declared Any, so
 * callers must check or cast their runtime type before use. Generated equals, hashCode and copy
 * cover all forty properties.
 */
data class SocialUnitByPhoneNumberResponse(
    val Address: String,
    val Administrator: Any,
    val AdministratorPhoneNumber: Any,
    val CertRate: Any,
    val CertificateRegisterCount: Any,
    val CheckStatus: Any,
    val City: Any,
    val CityCode: Any,
    val ContactPerson: Any,
    val ContactPersonPhoneNumber: Any,
    val DistrictCode: Any,
    val Email: Any,
    val EnrollCount: Any,
    val EnrollRate: Any,
    val Fax: Any,
    val Id: Int,
    val IsEdit: Any,
    val IsEnable: Any,
    val IsHandle: Any,
    val LearnCount: Any,
    val LearnRate: Any,
    val LiablePerson: Any,
    val LiablePersonPhoneNumber: Any,
    val NeedCertificateRegisterCount: Any,
    val NoticeCount: Any,
    val NoticeCountStr: Any,
    val NoticeTime: Any,
    val OriginId: Any,
    val Province: Any,
    val ProvinceCode: Any,
    val Region: Any,
    val RegisterRate: Any,
    val SocialCreditNumber: Any,
    val SocialStaffId: Any,
    val Tel: Any,
    val Town: Any,
    val TownCode: Any,
    val TradeId: Any,
    val TradeName: Any,
    val UnitName: String
)
