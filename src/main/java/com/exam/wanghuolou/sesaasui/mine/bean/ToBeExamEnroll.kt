package com.exam.wanghuolou.sesaasui.mine.bean

//待考
data class ToBeExamEnroll(
    val Message: Any,
    val Response: ToBeExamEnrollResponse,
    val Status: Int,
    val Success: Boolean
)
