package com.exam.wanghuolou.sesaasui.home.bean

/**
 * CreateTime stays a String, so any date handling must parse it.
 */
data class Banner(
    val CoverPhotoUrl: String,
    val CoverPhotoWebUrl: String,
    val CreateTime: String,
    val CreateUserId: Int,
    val Id: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val LinkUrl: String,
    val OrganizationInfoId: Int,
    val Remarks: String,
    val SortNo: Int,
    val Title: String
)
