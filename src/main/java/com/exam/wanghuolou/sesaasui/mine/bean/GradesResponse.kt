/*
 * One page of GradesData records plus page index, size and counts.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class GradesResponse(
    val data: List<GradesData>,
    val dataCount: Int,
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int
)
