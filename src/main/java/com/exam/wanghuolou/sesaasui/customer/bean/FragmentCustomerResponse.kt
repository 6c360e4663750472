package com.exam.wanghuolou.sesaasui.customer.bean

/**
 * Data class with only non-null vals, so equality and copy cover all five paging fields.
 */
data class FragmentCustomerResponse (
    val Data: List<FragmentCustomerData>,
    val DataCount: Int,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
