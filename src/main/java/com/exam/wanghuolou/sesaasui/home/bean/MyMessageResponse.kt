package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Data is declared non-null, so an empty page is an empty list.
 */
data class MyMessageResponse(
        val Data: List<MyMessageData>,
        val DataCount: Int,
        val PageCount: Int,
        val PageIndex: Int,
        val PageSize: Int
)
