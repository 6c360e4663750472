/*
 * Response envelope holding certificate entries; as a plain class, its instances compare by
 * reference.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

class CertificateBean(
    val message: String,
    val response: List<CertificateResponse>,
    val status: Int,
    val success: Boolean
)
