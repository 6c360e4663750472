package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Field names must match the JSON keys exactly; renaming one leaves it unset after parsing.
 */
data class SocialUnitByPhoneNumber(
        val Message: String,
        val Response: List<SocialUnitByPhoneNumberResponse>,
        val Status: Int,
        val Success: Boolean
)
