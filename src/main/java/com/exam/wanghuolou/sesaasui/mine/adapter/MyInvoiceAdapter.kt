/*
 * Binds invoice records to item_invoice_rv rows: the title, the creation time, the order total
 * after a yuan sign, and an action label and reissue row chosen by invoiceStatus. The helper given
 * to the constructor is only handed back by getDataHelper.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyInvoicePage

/**
 * @Description 我的-我的发票
 */
class MyInvoiceAdapter(
    list: MutableList<AllMyInvoicePage>?,
    private val helper: DataStateHelper?
) : BaseQuickAdapter<AllMyInvoicePage, RViewHolder>(R.layout.item_invoice_rv, list) {

    override fun convert(holder: RViewHolder, item: AllMyInvoicePage) {
        // 重开文字
        val textView = holder.getView<TextView>(R.id.tv_invoice_reissuance)
        // Assigning flags replaces every paint flag with underline alone, so the next line has to
        // turn anti-aliasing back on.
        textView.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        textView.paint.isAntiAlias = true
        textView.setTextColor(Color.parseColor("#888888"))

        // The title uses full-width brackets around tradeName, and a null tradeName shows the
        // project name alone.
        if (item.tradeName!=null){
            holder.setText(R.id.tv_invoice_title, item.examProjectName+"（"+item.tradeName+"）")
        }else{
            holder.setText(R.id.tv_invoice_title, item.examProjectName)
        }
        holder.setText(R.id.tv_invoice_enrolltime, item.createTime)
        holder.setText(R.id.tv_invoice_receiptneed, "￥ "+item.orderTotal)
        // Status 2 shows 查看发票 and the reissue row. Status 0 shows 发票申请 with the reissue row gone.
        // Any other value shows 开票中 with the reissue row gone. Every branch sets the reissue row's
        // visibility because recycled holders may carry the state of an earlier item.
        if (item.invoiceStatus==2){
            holder.setText(R.id.tv_invoice_application_viewing, "查看发票")
            holder.setGone(R.id.ll_invoice_reissuance,false)
        }
        else if (item.invoiceStatus==0){
            holder.setText(R.id.tv_invoice_application_viewing, "发票申请")
            holder.setGone(R.id.ll_invoice_reissuance,true)
        }else{
            holder.setGone(R.id.ll_invoice_reissuance,true)
            holder.setText(R.id.tv_invoice_application_viewing, "开票中")
        }

    }
    public fun getDataHelper(): DataStateHelper? {
        return helper
    }
}
