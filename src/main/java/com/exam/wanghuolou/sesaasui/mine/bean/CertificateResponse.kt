package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Parameter order fixes the componentN order, so reordering breaks destructuring and positional
 * construction.
 */
data class CertificateResponse(
    val CertificateDate: String,
    val CertificateHolder: String,
    val CertificateName: String,
    val CertificateNumber: String,
    val CertificateRegisterDate: String,
    val CertificateStatus: Int,
    val CreateTime: String,
    val CreateUserId: Int,
    val Id: Int,
    val IsDeleted: Boolean,
    val MobilePhone: String,
    val StationId: Int,
    val StationName: String,
    val TradeId: Int,
    val TradeName: String,
    val UnitName: String
    )
