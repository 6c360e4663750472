/*
 * One callback passes two ints and three strings; another takes nothing.
 */
package com.exam.wanghuolou.dialog

interface InvoiceApplyDialogListener {
    fun onConfirmApply(enterpriseWay: Int, enterprisesIndividuals: Int, email: String, fullName: String, mobilePhone: String)
    fun onCloseDialog()
}
