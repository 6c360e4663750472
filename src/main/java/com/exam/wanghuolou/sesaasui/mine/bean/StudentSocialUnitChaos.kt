/*
 * Has the same envelope shape as StudentSocialUnit, but carries a StudentSocialUnitChaosResponse
 * payload.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class StudentSocialUnitChaos(
    val message: String,
    val response: StudentSocialUnitChaosResponse,
    val status: Int,
    val success: Boolean
)
