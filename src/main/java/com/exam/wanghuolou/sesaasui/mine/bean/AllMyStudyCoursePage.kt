/*
 * Wraps one page of study-course entries together with the total count and page index and size
 * figures.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class AllMyStudyCoursePage(
    val data: List<AllMyStudyCoursePageData>,
    val dataCount: Int,
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int
)
