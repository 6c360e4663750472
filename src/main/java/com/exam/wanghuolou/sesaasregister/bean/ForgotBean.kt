/*
 * Result record whose response field is a plain Boolean flag.
 */
package com.exam.wanghuolou.sesaasregister.bean

data class ForgotBean(
    val message: String,
    val response: Boolean,
    val status: Int,
    val success: Boolean
)
