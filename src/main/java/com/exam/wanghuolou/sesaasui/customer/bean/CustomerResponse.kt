package com.exam.wanghuolou.sesaasui.customer.bean

/**
 * Remarks is typed Any, so its runtime type must be checked before use.
 */
data class CustomerResponse(
    val CreateTime: String,
    val CreateUserID: Int,
    val ID: Int,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val Remarks: Any,
    val TypeName: String
)
