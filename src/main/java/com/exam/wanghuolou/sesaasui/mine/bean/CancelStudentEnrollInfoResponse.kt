/*
 * Models a JSON response that Gson fills field by field by name; only the agency, station, trade
 * and training fields are typed as String, and the rest are left as Any.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

data class CancelStudentEnrollInfoResponse(
    val address: Any,
    val agencyUid: String,
    val cardAndHeadPhotoUrl: Any,
    val cardNo: Any,
    val cardPhotoUrl: Any,
    val city: Any,
    val createTime: Any,
    val createUserID: Any,
    val gender: Any,
    val headPhotoUrl: Any,
    @SerializedName("ID") val id: Any,
    val idtype: Any,
    val isDeleted: Any,
    val isEnable: Any,
    val loginPassword: Any,
    val name: Any,
    val phoneNumber: Any,
    val province: Any,
    val region: Any,
    val relatedStudentExamineeAccounts: Any,
    val requestSource: Any,
    val socialUnitID: Any,
    val stationCode: String,
    val stationName: String,
    val studentExamineeAccountID: Any,
    val town: Any,
    val tradeCode: String,
    val tradeName: String,
    val trainingMethod: String,
    val typeName: Any,
    val unitName: Any
)
