/*
 * Holds an order code alongside the signed fields of a prepaid payment request.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * All seven fields are Strings, timestamp included.
 */
data class TradePay(//　预支付签名
    val noncestr: String,
val orderCode: String,
val packagestr: String,
val partnerid: String,
val prepayid: String,
val sign: String,
val timestamp: String
) {
}
