package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Timestamp is held as a String like every other field.
 */
data class TradePay(//　预支付签名
    val Noncestr: String,
val OrderCode: String,
val Packagestr: String,
val Partnerid: String,
val Prepayid: String,
val Sign: String,
val Timestamp: String
) {
}
