/*
 * Holds a response envelope: status fields plus a list of SocialUnitByPhoneNumberResponse entries.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class SocialUnitByPhoneNumber(
        val message: String,
        val response: List<SocialUnitByPhoneNumberResponse>,
        val status: Int,
        val success: Boolean
)
