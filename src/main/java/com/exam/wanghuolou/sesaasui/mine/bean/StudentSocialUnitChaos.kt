package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Same envelope fields as StudentSocialUnit; only Response's type sets them apart.
 */
data class StudentSocialUnitChaos(
    val Message: String,
    val Response: StudentSocialUnitChaosResponse,
    val Status: Int,
    val Success: Boolean
)
