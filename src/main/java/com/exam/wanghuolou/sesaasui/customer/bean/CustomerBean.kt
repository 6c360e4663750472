/*
 * Response envelope wrapping a list of CustomerResponse records with status flags.
 */
package com.exam.wanghuolou.sesaasui.customer.bean

data class CustomerBean(
    val message: String,
    val response: List<CustomerResponse>,
    val status: Int,
    val success: Boolean
)
