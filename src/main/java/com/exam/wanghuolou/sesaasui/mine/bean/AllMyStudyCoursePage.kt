package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Holds one page of courses in Data; the four counters describe the paging and are not checked
 * against Data.
 */
data class AllMyStudyCoursePage(
    val Data: List<AllMyStudyCoursePageData>,
    val DataCount: Int,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
