/*
 * One page of ArticleDetailData items, with the total count and paging numbers.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class ArticleDetail(
    val data: List<ArticleDetailData>,
    val dataCount: Int,
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int
)
