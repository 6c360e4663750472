package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * One page of GradesData records, with the paging counts beside the list.
 */
data class GradesResponse(
    val Data: List<GradesData>,
    val DataCount: Int,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
