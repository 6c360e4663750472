/*
 * Holds one record with a type code and a string value; the Any fields keep whatever JSON value
 * arrives.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

data class MineAboutResponse(
    val createTime: String,
    val createUserID: Any,
    val dateValue: Any,
    val decimalValue: Any,
    @SerializedName("ID") val id: Any,
    val intValue: Any,
    val isDeleted: Any,
    val stringValue: String,
    val type: Int
)
