package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Fields typed Any have no declared shape, so readers must check or cast them before use. No field
 * has a default or is nullable, so direct construction needs all forty values.
 */
data class SocialUnitResponse(
    val Address: String,
    val Administrator: Any,
    val AdministratorPhoneNumber: Any,
    val CertRate: Any,
    val CertificateRegisterCount: Any,
    val CheckStatus: Any,
    val City: Any,
    val CityCode: String,
    val ContactPerson: String,
    val ContactPersonPhoneNumber: Any,
    val DistrictCode: String,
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
    val ProvinceCode: String,
    val Region: Any,
    val RegisterRate: Any,
    val SocialCreditNumber: String,
    val SocialStaffId: Any,
    val Tel: Any,
    val Town: Any,
    val TownCode: Any,
    val TradeId: Any,
    val TradeName: Any,
    val UnitName: String
)
