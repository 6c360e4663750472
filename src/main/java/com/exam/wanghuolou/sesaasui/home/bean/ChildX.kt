package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Nested area node; Child may be null, which ends the recursion.
 */
data class ChildX(
    val Area: String?,
    val AreaCode: String?,
    val Child: List<ChildX>?,
    val ProjectList: List<Project>
)
