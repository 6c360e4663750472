package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Most fields are typed Any, so callers must check or cast before using them.
 */
data class CommonSettingResponse(
    val CreateTime: String,
    val CreateUserID: Any,
    val DateValue: Any,
    val DecimalValue: Any,
    val ID: Any,
    val IntValue: Int,
    val IsDeleted: Any,
    val StringValue: Any,
    val Type: Int
)
