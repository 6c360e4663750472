/*
 * Immutable data holder pairing status, success flag and message with a
 * TrainingAndQualifiedResponse payload.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class TrainingAndQualified(
    val message: String,
    val response: TrainingAndQualifiedResponse,
    val status: Int,
    val success: Boolean
)
