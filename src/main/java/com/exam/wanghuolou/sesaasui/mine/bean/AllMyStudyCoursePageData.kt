/*
 * Holds one study-course entry from a page list: the order it belongs to, payment and
 * study-permission flags, and the online and qualified durations.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Unlike the invoice record, it does not implement Serializable.
 */
data class AllMyStudyCoursePageData(
    val courseStatus: Int,
    val createTime: String,
    val examProjectName: String,
    val isAllowStudy: Boolean,
    val isPayed: Boolean,
    val learnSource: Int,
    val onlineDuration: Double,
    val orderCode: String,
    val orderId: Int,
    val orderTotal: Double,
    val qualifiedLineDuration: Double,
    val stationId: Int,
    val studentLearnRecordId: Int,
    val tradeId: Int,
    val tradeName: String
)
