/*
 * Receives province, city and area ids with an address in one callback.
 */
package com.exam.wanghuolou.dialog

interface ImproveTheDeliveryAddressDialogListener {
    fun onConfirmApply(provinceId: String, cityId: String, areaId: String, address: String)
}
