/*
 * Response envelope for exam items: status, success flag, message and payload.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class ExamItemsBean(val message: String,
                         val response: ExamItemsBeanResponse,
                         val status: Int,
                         val success: Boolean)
