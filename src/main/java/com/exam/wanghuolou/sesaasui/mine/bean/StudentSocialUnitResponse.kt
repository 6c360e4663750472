package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Every field is required, with no default or nullable type.
 */
data class StudentSocialUnitResponse(
    val IsContacts: Boolean,
    val IsInitialized: Boolean,
    val SocialUnitId: Int,
    val SocialUnitName: String
)
