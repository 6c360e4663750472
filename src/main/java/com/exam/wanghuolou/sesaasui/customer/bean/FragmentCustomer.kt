package com.exam.wanghuolou.sesaasui.customer.bean

/**
 * Same envelope shape as CustomerBean, but Response is a single object rather than a list.
 */
data class FragmentCustomer(
    val Message: String,
    val Response: FragmentCustomerResponse,
    val Status: Int,
    val Success: Boolean
)
