/*
 * Response envelope carrying a single FragmentCustomerResponse with message, status and success.
 */
package com.exam.wanghuolou.sesaasui.customer.bean

data class FragmentCustomer(
    val message: String,
    val response: FragmentCustomerResponse,
    val status: Int,
    val success: Boolean
)
