/*
 * Carries a user record that Gson fills from a JSON response, matching keys to property names.
 */
package com.exam.wanghuolou.sesaasregister.bean

import com.google.gson.annotations.SerializedName

data class ResponseSuccess(
    val createTime: String,
    val createUserID: Any,
    val firstLoginTime: String,
    @SerializedName("ID") val id: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val isRegisterFromH5: Int,
    val loginPassword: String,
    val name: String,
    val phoneNumber: String,
    val remarks: Any,
    val requestSource: String,
    val studentExamineeIdentityId: Int
)
