/*
 * Mutable member record whose name, phone number and id default to empty strings.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class Member(
    var name: String = "",
    var phoneNumber: String = "",
    var id: String = ""
)
