package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * All nine fields are non-null without defaults, so each must be supplied.
 */
data class AppointProjectSettingsResponse(
    val CreateTime: String,
    val CreateUserId: Int,
    val DdKey: Int,
    val Id: Int,
    val IsDeleted: Boolean,
    val Namespace: String,
    val ProjectId: Int,
    val Remarks: String,
    val SettingsNamespace: String
)
