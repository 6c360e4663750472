/*
 * Groups members under a type name, and each instance starts with its own empty mutable list.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class MemberType(
    val typeName: String,
    val members: MutableList<Member> = mutableListOf()
)
