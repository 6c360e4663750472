/*
 * Holds one page of FragmentCustomerData items with its count and paging numbers.
 */
package com.exam.wanghuolou.sesaasui.customer.bean

data class FragmentCustomerResponse (
    val data: List<FragmentCustomerData>,
    val dataCount: Int,
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int
)
