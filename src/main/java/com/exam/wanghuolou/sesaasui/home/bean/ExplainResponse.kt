/*
 * Holds one explain record, with properties matched to JSON keys by name, as Gson deserializes it.
 */
package com.exam.wanghuolou.sesaasui.home.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "ID" into id; the two Any properties take whatever JSON value arrives.
 */
data class ExplainResponse(
    val content: String,
    val createTime: String,
    val createUserID: Int,
    val createUserName: Any,
    @SerializedName("ID") val id: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val isHtml: Boolean,
    val isRelation: Boolean,
    val organizationInfoID: Int,
    val organizationInfoName: Any,
    val remarks: String,
    val title: String
)
