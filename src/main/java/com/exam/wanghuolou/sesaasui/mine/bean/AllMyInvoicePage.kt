package com.exam.wanghuolou.sesaasui.mine.bean

import java.io.Serializable

/**
 * Serializable works here because every field is a String, Int or Double; a field of a
 * non-serializable type would break that.
 */
data class AllMyInvoicePage(
    val CreateTime: String,
    val ExamProjectName: String,
    val InvoiceStatus: Int,
    val OrderCode: String,
    val OrderId: Int,
    val OrderInvoiceId: Int,
    val OrderTotal: Double,
    val StudentLearnRecordId: Int,
    val TradeId: Int,
    val TradeName: String
):Serializable
