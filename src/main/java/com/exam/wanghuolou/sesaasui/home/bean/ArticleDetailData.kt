package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Fields typed Any hold any non-null value, so callers must check or cast their type before use.
 */
data class ArticleDetailData(
    val Annexs: Any,
    val Content: Any,
    val CoverPhotoUrl: String,
    val CoverPhotoWebUrl: String,
    val CreateTime: String,
    val CreateUserID: Any,
    val DepartmentInfoId: Int,
    val ID: Int,
    val InformationType: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsHtml: Boolean,
    val IsSetTop: Boolean,
    val Remarks: String,
    val SetTopTime: Any,
    val Title: String
)
