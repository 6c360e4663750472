/*
 * Wraps one page of MyMessageData records with the paging counts sent alongside them.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class MyMessageResponse(
        val data: List<MyMessageData>,
        val dataCount: Int,
        val pageCount: Int,
        val pageIndex: Int,
        val pageSize: Int
)
