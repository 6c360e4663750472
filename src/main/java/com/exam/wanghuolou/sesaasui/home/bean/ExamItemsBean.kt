package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Same capitalised naming as DetailResponse; Response holds the payload.
 */
data class ExamItemsBean(val Message: String,
                         val Response: ExamItemsBeanResponse,
                         val Status: Int,
                         val Success: Boolean)
