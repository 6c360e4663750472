package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Unlike AllMyInvoicePage this class is not Serializable, so it cannot go where java.io
 * serialization is required; durations are Double.
 */
data class AllMyStudyCoursePageData(
    val CourseStatus: Int,
    val CreateTime: String,
    val ExamProjectName: String,
    val IsAllowStudy: Boolean,
    val IsPayed: Boolean,
    val LearnSource: Int,
    val OnlineDuration: Double,
    val OrderCode: String,
    val OrderId: Int,
    val OrderTotal: Double,
    val QualifiedLineDuration: Double,
    val StationId: Int,
    val StudentLearnRecordId: Int,
    val TradeId: Int,
    val TradeName: String
)
