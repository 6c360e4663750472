package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Data class: equality compares Message, Status, Success and each Response element.
 */
data class CertificateDetailsBean(
    val Message: String,
    val Response: List<CertificateDetailsResponse>,
    val Status: Int,
    val Success: Boolean
)
