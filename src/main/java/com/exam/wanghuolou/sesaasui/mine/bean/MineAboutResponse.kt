package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Fields typed Any need a type check or cast before use.
 */
data class MineAboutResponse(
    val CreateTime: String,
    val CreateUserID: Any,
    val DateValue: Any,
    val DecimalValue: Any,
    val ID: Any,
    val IntValue: Any,
    val IsDeleted: Any,
    val StringValue: String,
    val Type: Int
)
