package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Fields typed Any carry no static type, so callers must check or cast them before use. Status
 * here is per record.
 */
data class CertificateDetailsResponse(
    val CertificateDate: String,
    val CertificateHolderName: String,
    val CertificateHolderPhoneNumer: Any,
    val CertificateName: String,
    val CertificateNumber: String,
    val CertificateRegisterDate: String,
    val CreateTime: Any,
    val CreateUserID: Any,
    val Id: Int,
    val IsDeleted: Any,
    val SocialUnit: SocialUnit,
    val StationId: Any,
    val StationName: Any,
    val Status: Int,
    val TradeId: Any,
    val TradeName: Any
)
