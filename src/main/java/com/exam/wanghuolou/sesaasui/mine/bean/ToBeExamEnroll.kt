package com.exam.wanghuolou.sesaasui.mine.bean

//待考
data class ToBeExamEnroll(
    val message: Any,
    val response: ToBeExamEnrollResponse,
    val status: Int,
    val success: Boolean
)
