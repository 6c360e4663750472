/*
 * Holds one certificate record as a Kotlin data class, covering the certificate, its holder,
 * station, trade, unit, creator and deletion flag.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * All sixteen properties are non-null read-only vals, and the generated equals, hashCode and copy
 * use every one of them.
 */
data class CertificateResponse(
    val certificateDate: String,
    val certificateHolder: String,
    val certificateName: String,
    val certificateNumber: String,
    val certificateRegisterDate: String,
    val certificateStatus: Int,
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val isDeleted: Boolean,
    val mobilePhone: String,
    val stationId: Int,
    val stationName: String,
    val tradeId: Int,
    val tradeName: String,
    val unitName: String
    )
