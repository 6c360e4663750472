/*
 * Wraps a StudentSocialUnitResponse payload together with a message, a status number and a success
 * flag.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class StudentSocialUnit(
    val message: String,
    val response: StudentSocialUnitResponse,
    val status: Int,
    val success: Boolean
)
