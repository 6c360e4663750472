/*
 * Same envelope shape, but as a data class, so instances compare by field values.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class CertificateDetailsBean(
    val message: String,
    val response: List<CertificateDetailsResponse>,
    val status: Int,
    val success: Boolean
)
