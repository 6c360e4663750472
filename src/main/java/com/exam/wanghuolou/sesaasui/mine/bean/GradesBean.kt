/*
 * Wraps a GradesResponse payload together with a message, an Int status and a success flag.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class GradesBean(
    val message: String,
    val response: GradesResponse,
    val status: Int,
    val success: Boolean
)
