/*
 * Holds one trade's record as plain immutable fields: customer, school, amounts, payment and
 * status codes, and times, with Java serialization support.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import java.io.Serializable

/**
 * schoolName is the only var; equals and hashCode include it, so reassigning it changes equality
 * and hash. Serializing requires endTime's runtime value to be Serializable too.
 */
data class MyAllTrades(
    val body: String,
    val classTypeId: Int,
    val createdTime: String,
    val customerName: String,
    val discountAmount: Double,
    val endTime: Any,
    val enrollId: Int,
    val enrollParentTradeId: Int,
    val enroollChannel: Int,
    val goodsTypeFlag: String,
    val goodsTypeText: String,
    val id: Int,
    val invoiceStatus: Int,
    val memberId: Int,
    val parentTradeId: Int,
    val payMethod: Int,
    val payTime: String,
    val payment: Double,
    val paymentStatus: Int,
    val receiptNeed: Double,
    val schoolId: Int,
    var schoolName: String,
    val status: Int,
    val subClassType: Int,
    val totalFee: Double,
    val totalReceipt: Double,
    val tradeFrom: Int,
    val tradeNo: String,
    val userId: Int
) : Serializable
