/*
 * Holds one account record with name, phone number, stored password, enable and delete flags, and
 * creation and first-login times, read from JSON by Gson.
 */
package com.exam.wanghuolou.sesaaslogin.bean

import com.google.gson.annotations.SerializedName

data class ResponseSuccess(val createTime: String,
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
                           val studentExamineeIdentityId: Int)
