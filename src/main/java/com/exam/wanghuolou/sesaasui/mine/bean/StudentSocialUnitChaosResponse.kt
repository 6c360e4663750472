/*
 * Holds one social unit's record: name, type, credit number, address, province, city, district and
 * town codes, and administrator and liable-person contacts. Several of these contact and region
 * fields are typed Any, so they accept a value of any type. It also carries a list of Data
 * entries.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Being a data class, equals and hashCode compare every constructor property, including the list
 * and the Any-typed fields.
 */
data class StudentSocialUnitChaosResponse(
    val address: String,
    val administrator: Any,
    val administratorId: Any,
    val administratorPhoneNumber: Any,
    val city: String,
    val cityCode: Int,
    val data: List<Data>,
    val id: Int,
    val isAuthority: Boolean,
    val liablePerson: Any,
    val liablePersonId: Any,
    val liablePersonPhoneNumber: Any,
    val provinceCode: Int,
    val region: Any,
    val districtCode: Int,
    val socialCreditNumber: String,
    val town: Any,
    val townCode: Int,
    val unitName: String,
    val unitType: Int
)
