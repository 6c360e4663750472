/*
 * Wraps an FVBioOnlyBeanResponse payload with the reply's status, success flag and message.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class FVBioOnlyBean(
    val message: String,
    val response: FVBioOnlyBeanResponse,
    val status: Int,
    val success: Boolean
)
