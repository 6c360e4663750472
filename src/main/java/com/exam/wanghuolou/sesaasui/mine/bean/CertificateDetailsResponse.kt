/*
 * Immutable record of one certificate's holder, number, dates and nested SocialUnit; many fields
 * are typed Any, so callers must check or cast them before typed use.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class CertificateDetailsResponse(
    val certificateDate: String,
    val certificateHolderName: String,
    val certificateHolderPhoneNumer: Any,
    val certificateName: String,
    val certificateNumber: String,
    val certificateRegisterDate: String,
    val createTime: Any,
    val createUserID: Any,
    val id: Int,
    val isDeleted: Any,
    val socialUnit: SocialUnit,
    val stationId: Any,
    val stationName: Any,
    val status: Int,
    val tradeId: Any,
    val tradeName: Any
)
