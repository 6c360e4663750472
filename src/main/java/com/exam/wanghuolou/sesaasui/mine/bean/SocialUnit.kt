/*
 * Holds one unit's record as an immutable value: its ids, its province, city and region names,
 * contact and status fields, and counts and rates. Many of these are typed Any, so code that reads
 * them must check or cast the type before use.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * As a data class, its equals, hashCode, toString and copy use every constructor property, so two
 * instances with the same id still compare unequal if any other field differs. No property is
 * nullable, so each one needs a non-null value.
 */
data class SocialUnit(
    val address: Any,
    val administrator: Any,
    val administratorPhoneNumber: Any,
    val certRate: Any,
    val certificateRegisterCount: Any,
    val checkStatus: Int,
    val city: String,
    val cityId: Int,
    val contactPerson: String,
    val contactPersonPhoneNumber: Any,
    val createTime: String,
    val createUserId: Any,
    val email: Any,
    val enrollCount: Any,
    val enrollRate: Any,
    val fax: Any,
    val id: Int,
    val isDeleted: Boolean,
    val isEdit: Int,
    val isEnable: Boolean,
    val isHandle: Any,
    val learnCount: Any,
    val learnRate: Any,
    val liablePerson: Any,
    val liablePersonPhoneNumber: Any,
    val needCertificateRegisterCount: Any,
    val noticeCount: Int,
    val noticeCountStr: Any,
    val noticeTime: Any,
    val originId: Int,
    val province: String,
    val provinceId: Int,
    val region: String,
    val regionId: Int,
    val registerRate: Any,
    val socialCreditNumber: String,
    val socialStaffId: Any,
    val socialUnitId: Any,
    val tel: Any,
    val town: Any,
    val townId: Any,
    val tradeId: Int,
    val tradeName: Any,
    val unitName: String
)
