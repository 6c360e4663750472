/*
 * Holds one personal-center profile as an immutable value with identity, contact, location,
 * project, station, trade and unit data and a few flags.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Every field except projectId, which defaults to an empty string, must be passed in; the Any
 * fields have no fixed type, so readers must check the type before use.
 */
data class PersonalCenterResponse(
    val address: String,
    val agencyUid: Any,
    val cardAndHeadPhotoUrl: Any,
    val cardNo: String,
    val cardPhotoUrl: Any,
    val socialCreditNumber: String,
    val city: Any,
    val cityCode: Any,
    val districtCode: Any,
    val gender: Any,
    val headPhotoUrl: String,
    val id: Int,
    val idType: Int,
    val isEnable: Boolean,
    val name: String,
    val phoneNumber: String,
    val projectId:String="",
    val projectName: String,
    val province: Any,
    val provinceCode: Any,
    val region: Any,
    val requestSource: String,
    val socialUnitId: Int,
    val stationCode: String,
    val stationName: Any,
    val status: Int,
    val town: Any,
    val townCode: Any,
    val tradeCode: String,
    val tradeName: Any,
    val trainingMethod: Any,
    val typeName: String,
    val unitName: String,
    val nameInShort: String,
    val skipBinding: Boolean,
    val allowLearnScope:Int
)
