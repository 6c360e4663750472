/*
 * Holds a student's link to one social unit (its id and name) plus two flags.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class StudentSocialUnitResponse(
    val isContacts: Boolean,
    val isInitialized: Boolean,
    val socialUnitId: Int,
    val socialUnitName: String
)
