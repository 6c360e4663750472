/*
 * One typed record from a customer response, with creation, deletion and enable flags.
 */
package com.exam.wanghuolou.sesaasui.customer.bean

data class CustomerResponse(
    val createTime: String,
    val createUserID: Int,
    val iD: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val remarks: Any,
    val typeName: String
)
