package com.exam.wanghuolou.sesaasui.mine.bean

//APP版本信息返回参数
data class APPVersionInfoResponse(
    val appType: Int,
    val createTime: String,
    val createUserId: Int,
    val createUserName: Any,
    val downloadUrl: String,
    val id: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val remarks: String,
    val updateContent: String,
    val updateTime: String,
    val updateUserId: Int,
    val versionInfo: String
)
