/*
 * Fills each item_certificate_rv row from a CertificateResponse through BaseQuickAdapter's
 * convert. It shows the station name with an optional trade name, the holder, the number, the
 * unit, and two dates rewritten to the "yyyy-MM-dd" pattern by
 * AppSesaasUtils.convertToDatePattern. Each field is set on every bind, missing dates included, so
 * a recycled row never shows the previous item's values.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateResponse
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils

/**
 * 安环岗位证书
 */
class MyCertificateAdapter(
    list: MutableList<CertificateResponse>?,
    val dataHelper: DataStateHelper?
) : BaseQuickAdapter<CertificateResponse, RViewHolder>(R.layout.item_certificate_rv, list) {
    private var mIsEditModel=false

    override fun convert(holder: RViewHolder, item: CertificateResponse) {
        // Example: stationName "A" with tradeName "B" shows "A(B)"; a null tradeName shows only
        // "A".
        if (item.tradeName==null){
            holder.setText(R.id.tv_certificate_content,item.stationName)
        }else{
            holder.setText(R.id.tv_certificate_content,item.stationName+"("+item.tradeName+")")
        }
        holder.setText(R.id.tv_certificate_name,item.certificateHolder)
        holder.setText(R.id.tv_certificatenumber,item.certificateNumber)
        // The issue date is tested for emptiness, while the register date below is tested for
        // null; either case writes an empty string.
        if (item.certificateDate.isNotEmpty()){
            val certificateDate=AppSesaasUtils.convertToDatePattern(item.certificateDate,"yyyy-MM-dd")
            holder.setText(R.id.tv_CertificateDate,certificateDate)
        }else{
            holder.setText(R.id.tv_CertificateDate,"")
        }
        holder.setText(R.id.tv_UnitName,item.unitName)
        if (item.certificateRegisterDate!=null){
            val certificateRegisterDate=AppSesaasUtils.convertToDatePattern(item.certificateRegisterDate,"yyyy-MM-dd")
            holder.setText(R.id.tv_CertificateRegisterDate,certificateRegisterDate)
        }else{
            holder.setText(R.id.tv_CertificateRegisterDate,"")
        }
    }

}
