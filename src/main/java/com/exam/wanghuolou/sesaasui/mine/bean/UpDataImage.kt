package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Same envelope shape as TrainingAndQualified, carrying an UpDataImageResponse payload.
 */
data class UpDataImage(
    val Message: String,
    val Response: UpDataImageResponse,
    val Status: Int,
    val Success: Boolean
)
