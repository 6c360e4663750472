/*
 * Result record; its Response type is imported from sesaaslogin.bean, not this package.
 */
package com.exam.wanghuolou.sesaasregister.bean

import com.exam.wanghuolou.sesaaslogin.bean.Response

data class RegisterGraphCode(
    val message: String,
    val response: Response,
    val status: Int,
    val success: Boolean
)
