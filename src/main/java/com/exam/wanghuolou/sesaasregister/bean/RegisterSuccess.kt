/*
 * Result record whose response is this package's img-and-uuid Response.
 */
package com.exam.wanghuolou.sesaasregister.bean

data class RegisterSuccess(
    val message: String,
    val response: Response,
    val status: Int,
    val success: Boolean
)
