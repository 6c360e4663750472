/*
 * Holds one enrollment record as immutable values covering enrollment, invoice, payment, lesson,
 * member and school details, with receipt amounts as Double and most identifiers as Int.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Equality, hashCode and copy cover all 28 constructor properties, and none is nullable, so every
 * value must be supplied.
 */
data class MyLessonList(
        val enrollId: Int,
        val enrollParentTradeId: Int,
        val enrollTime: String,
        val enroollChannel: Int,
        val invoiceId: Int,
        val invoiceStatus: Int,
        val invoiceTpye: Int,
        val isSuerType: Int,
        val iselectronic: Int,
        val kpstatus: Int,
        val lessonDetailId: Int,
        val lessonId: Int,
        val lessonName: String,
        val memberId: Int,
        val mobilePhone: String,
        val name: String,
        val paymentStatus: Int,
        val pdfAdress: String,
        val planNumber: String,
        val receiptNeed: Double,
        val receiptSrc: Int,
        val schoolId: Int,
        val schoolInvoiceId: Int,
        val schoolName: String,
        val subClassType: Int,
        val totalReceipt: Double,
        val tradeNo: String,
        val userId: Int
)
