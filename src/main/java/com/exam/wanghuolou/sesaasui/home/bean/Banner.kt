/*
 * Holds one banner record with image addresses, link, title, enable and delete flags, and sort
 * position, compared by value as a data class.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class Banner(
    val coverPhotoUrl: String,
    val coverPhotoWebUrl: String,
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val linkUrl: String,
    val organizationInfoId: Int,
    val remarks: String,
    val sortNo: Int,
    val title: String
)
