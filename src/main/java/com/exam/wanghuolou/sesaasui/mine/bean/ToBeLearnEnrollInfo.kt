package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * 待学习的班级信息外层数据类
 */
data class ToBeLearnEnrollInfo(
    val message: String,
    val response: ToBeLearnEnrollInfoResponse,
    val status: Int,
    val success: Boolean
)
