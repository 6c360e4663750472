/*
 * Pairs status, message and success flag with an OCRIDCordBeanResponse payload.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class OCRIDCordBean(
    val message: String,
    val response: OCRIDCordBeanResponse,
    val status: Int,
    val success: Boolean
)
