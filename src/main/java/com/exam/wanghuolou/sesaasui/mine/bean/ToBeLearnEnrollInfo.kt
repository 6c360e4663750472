package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * 待学习的班级信息外层数据类
 */
data class ToBeLearnEnrollInfo(
    val Message: String,
    val Response: ToBeLearnEnrollInfoResponse,
    val Status: Int,
    val Success: Boolean
)
