/*
 * Holds one unit's details as an immutable value whose equality, hashing and copy come from all
 * forty constructor properties.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Every property is non-null; only id is Int and seven are String, while the other thirty-two are
 * Any, so callers must cast or check those values before using them as numbers or text.
 */
data class SocialUnitResponse(
    val address: String,
    val administrator: Any,
    val administratorPhoneNumber: Any,
    val certRate: Any,
    val certificateRegisterCount: Any,
    val checkStatus: Any,
    val city: Any,
    val cityCode: String,
    val contactPerson: String,
    val contactPersonPhoneNumber: Any,
    val districtCode: String,
    val email: Any,
    val enrollCount: Any,
    val enrollRate: Any,
    val fax: Any,
    val id: Int,
    val isEdit: Any,
    val isEnable: Any,
    val isHandle: Any,
    val learnCount: Any,
    val learnRate: Any,
    val liablePerson: Any,
    val liablePersonPhoneNumber: Any,
    val needCertificateRegisterCount: Any,
    val noticeCount: Any,
    val noticeCountStr: Any,
    val noticeTime: Any,
    val originId: Any,
    val province: Any,
    val provinceCode: String,
    val region: Any,
    val registerRate: Any,
    val socialCreditNumber: String,
    val socialStaffId: Any,
    val tel: Any,
    val town: Any,
    val townCode: Any,
    val tradeId: Any,
    val tradeName: Any,
    val unitName: String
)
