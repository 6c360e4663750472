/*
 * Pairs a category id and name with a lesson id and name.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class VisitorCategoryDropDownList(
    val categoryId: Int,
    val categoryName: String,
    val lessonId: Int,
    val lessonName: String
)
