package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Response holds the card data, with Message, Status and Success alongside it.
 */
data class OCRIDCordBean(
    val Message: String,
    val Response: OCRIDCordBeanResponse,
    val Status: Int,
    val Success: Boolean
)
