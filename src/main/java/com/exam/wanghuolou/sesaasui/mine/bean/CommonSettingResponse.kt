/*
 * Carries one setting record read by Gson, which maps the JSON key ID to id; callers must cast the
 * Any-typed fields.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

data class CommonSettingResponse(
    val createTime: String,
    val createUserID: Any,
    val dateValue: Any,
    val decimalValue: Any,
    @SerializedName("ID") val id: Any,
    val intValue: Int,
    val isDeleted: Any,
    val stringValue: Any,
    val type: Int
)
