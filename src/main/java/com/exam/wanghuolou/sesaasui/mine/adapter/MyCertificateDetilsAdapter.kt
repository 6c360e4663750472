/*
 * Fills each item_certificate_details_rv row from a CertificateDetailsResponse. It shows the
 * socialUnit's name, credit number and address, and the register date cut to its date part.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateDetailsResponse

class MyCertificateDetilsAdapter(
    list: MutableList<CertificateDetailsResponse>?,
    val dataHelper: DataStateHelper?
) : BaseQuickAdapter<CertificateDetailsResponse, RViewHolder>(R.layout.item_certificate_details_rv, list) {
    private var mIsEditModel=false

    override fun convert(holder: RViewHolder, item: CertificateDetailsResponse) {
        holder.setText(R.id.tv_certificate_UnitName,item.socialUnit.unitName)
        holder.setText(R.id.tv_Business_license_number,item.socialUnit.socialCreditNumber)
        // A null address is shown as an empty string rather than the text "null".
        val address=if (item.socialUnit.address!=null) "${item.socialUnit.address}" else ""
        holder.setText(R.id.tv_Unit_address,address)
        // Keeps the first ten characters, the yyyy-MM-dd part of a longer timestamp; the string
        // must be at least ten characters long.
        val certificateRegisterDate=item.certificateRegisterDate.substring(0,10)
        holder.setText(R.id.tv_Registration_date,certificateRegisterDate)
    }

}
