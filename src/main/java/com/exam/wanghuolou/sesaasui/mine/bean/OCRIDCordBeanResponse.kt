/*
 * Holds a list of Card values, image and request identifiers, and time_used.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class OCRIDCordBeanResponse(
    val cards: List<Card>,
    val image_id: String,
    val request_id: String,
    val time_used: Int
)
