package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Equality and hashCode include the whole Data list, compared element by element.
 */
data class ArticleDetail(
    val Data: List<ArticleDetailData>,
    val DataCount: Int,
    val PageCount: Int,
    val PageIndex: Int,
    val PageSize: Int
)
