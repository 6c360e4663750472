package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * 发票列表
 */
data class StudentInvoiceData(
    val Email: String,
    val Id: Int,
    val InvoiceCode: String,
    val InvoiceContent: String,
    val InvoiceCreateTime: String,
    val InvoiceDownloadUrl: String,
    val InvoiceMoney: String,
    val InvoiceMoneyNotTax: String,
    val InvoiceMoneyTax: String,
    val InvoiceNumber: String,
    val InvoiceOnlyCode: String,
    val InvoiceStatus: Int,
    val InvoiceStatusMessage: String,
    val InvoiceTitle: String,
    val CompanyTaxNumber: String,
    val InvoiceTitleType: Int,
    val InvoiceType: Int,
    val Name: Any,
    val OrderInfoId: Int,
    val PhoneNumber: String,
    val StudentLearnRecord: Any
)
