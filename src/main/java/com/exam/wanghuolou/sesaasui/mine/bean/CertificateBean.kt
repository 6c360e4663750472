package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * A plain class, so two instances are equal only by identity.
 */
class CertificateBean(
    val Message: String,
    val Response: List<CertificateResponse>,
    val Status: Int,
    val Success: Boolean
)
