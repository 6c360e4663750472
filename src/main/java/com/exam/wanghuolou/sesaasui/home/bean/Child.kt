package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Top-level area; ProjectList may be null here but not in ChildX.
 */
data class Child(
    val Area: String,
    val AreaCode: String,
    val Child: List<ChildX>,
    val ProjectList: List<Project>?
)
