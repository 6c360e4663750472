package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * 发票列表
 */
data class StudentInvoiceData(
    val email: String,
    val id: Int,
    val invoiceCode: String,
    val invoiceContent: String,
    val invoiceCreateTime: String,
    val invoiceDownloadUrl: String,
    val invoiceMoney: String,
    val invoiceMoneyNotTax: String,
    val invoiceMoneyTax: String,
    val invoiceNumber: String,
    val invoiceOnlyCode: String,
    val invoiceStatus: Int,
    val invoiceStatusMessage: String,
    val invoiceTitle: String,
    val companyTaxNumber: String,
    val invoiceTitleType: Int,
    val invoiceType: Int,
    val name: Any,
    val orderInfoId: Int,
    val phoneNumber: String,
    val studentLearnRecord: Any
)
