/*
 * Holds one project settings record as immutable values, with no logic or validation of its own.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class AppointProjectSettingsResponse(
    val createTime: String,
    val createUserId: Int,
    val ddKey: Int,
    val id: Int,
    val isDeleted: Boolean,
    val namespace: String,
    val projectId: Int,
    val remarks: String,
    val settingsNamespace: String
)
