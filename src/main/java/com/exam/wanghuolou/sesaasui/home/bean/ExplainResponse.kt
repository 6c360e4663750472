package com.exam.wanghuolou.sesaasui.home.bean

/**
 * CreateUserName and OrganizationInfoName are typed Any, so callers must check the runtime type
 * before using either value.
 */
data class ExplainResponse(
    val Content: String,
    val CreateTime: String,
    val CreateUserID: Int,
    val CreateUserName: Any,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsHtml: Boolean,
    val IsRelation: Boolean,
    val OrganizationInfoID: Int,
    val OrganizationInfoName: Any,
    val Remarks: String,
    val Title: String
)
