package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Status, Success and Message sit beside a non-null Response payload.
 */
data class TrainingAndQualified(
    val Message: String,
    val Response: TrainingAndQualifiedResponse,
    val Status: Int,
    val Success: Boolean
)
