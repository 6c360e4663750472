/*
 * Holds one invoice record for an order, with its amount, status and trade fields; it implements
 * Serializable, so instances can go through Java serialization.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import java.io.Serializable

data class AllMyInvoicePage(
    val createTime: String,
    val examProjectName: String,
    val invoiceStatus: Int,
    val orderCode: String,
    val orderId: Int,
    val orderInvoiceId: Int,
    val orderTotal: Double,
    val studentLearnRecordId: Int,
    val tradeId: Int,
    val tradeName: String
):Serializable
