package com.exam.wanghuolou.sesaasui.customer.bean

/**
 * Envelope whose Response is a list of CustomerResponse entries, alongside Status, Success and
 * Message.
 */
data class CustomerBean(
    val Message: String,
    val Response: List<CustomerResponse>,
    val Status: Int,
    val Success: Boolean
)
