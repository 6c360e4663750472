/*
 * Immutable data holder pairing status, success flag and message with an UpDataImageResponse
 * payload.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class UpDataImage(
    val message: String,
    val response: UpDataImageResponse,
    val status: Int,
    val success: Boolean
)
