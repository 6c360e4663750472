/*
 * Holds one unit's record as an immutable value: only address, id and unitName have concrete
 * types, and every other property is a non-null Any that readers must type-check or cast before
 * use.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property,
 * including the Any-typed ones, so two instances are equal only when each field's own equals
 * agrees.
 */
data class SocialUnitByPhoneNumberResponse(
    val address: String,
    val administrator: Any,
    val administratorPhoneNumber: Any,
    val certRate: Any,
    val certificateRegisterCount: Any,
    val checkStatus: Any,
    val city: Any,
    val cityCode: Any,
    val contactPerson: Any,
    val contactPersonPhoneNumber: Any,
    val districtCode: Any,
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
    val provinceCode: Any,
    val region: Any,
    val registerRate: Any,
    val socialCreditNumber: Any,
    val socialStaffId: Any,
    val tel: Any,
    val town: Any,
    val townCode: Any,
    val tradeId: Any,
    val tradeName: Any,
    val unitName: String
)
