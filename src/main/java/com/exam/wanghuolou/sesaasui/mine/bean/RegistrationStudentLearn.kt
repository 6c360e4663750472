/*
 * Registration result whose Any-typed fields keep whatever value arrives.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Only studentLearnRecordId has a fixed type.
 */
data class RegistrationStudentLearn(
    val noncestr: Any,
    val orderCode: Any,
    val packagestr: Any,
    val partnerid: Any,
    val prepayid: Any,
    val sign: Any,
    val studentLearnRecordId: Int,
    val timestamp: Any
)
