package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Only StudentLearnRecordId is typed; each Any field must be checked before use.
 */
data class RegistrationStudentLearn(
    val Noncestr: Any,
    val OrderCode: Any,
    val Packagestr: Any,
    val Partnerid: Any,
    val Prepayid: Any,
    val Sign: Any,
    val StudentLearnRecordId: Int,
    val Timestamp: Any
)
