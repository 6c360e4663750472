package com.exam.wanghuolou.sesaasui.mine.bean

//APP版本信息返回参数
data class APPVersionInfoResponse(
    val AppType: Int,
    val CreateTime: String,
    val CreateUserId: Int,
    val CreateUserName: Any,
    val DownloadUrl: String,
    val Id: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val Remarks: String,
    val UpdateContent: String,
    val UpdateTime: String,
    val UpdateUserId: Int,
    val VersionInfo: String
)
