package com.exam.wanghuolou.sesaasui.mine.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.Staff

class TrainingAndQualifiedAdapter(list: MutableList<Staff>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<Staff, RViewHolder>(R.layout.item_training_qualified_rv,list ) {
    private var mIsEditModel = false

    /**
     * Returns the helper passed at construction, which may be null.
     */
    fun getDataHelper(): DataStateHelper? {
        return this.helper
    }

    override fun convert(holder: RViewHolder, item: Staff) {

        holder.setText(R.id.tv_Name,item.name)
        holder.setText(R.id.tv_PhoneNumber,item.phoneNumber)
        holder.setText(R.id.tv_StationName,item.stationName)
        // Hidden on every bind, so no row ever shows a certificate number.
        var CerNo = holder.getView<TextView>(R.id.tv_CerNo)
        CerNo.visibility = View.GONE
        // The row shows only what is filled in: the 证书编号 and 身份证号 labels go with their values
        // (the layout is shared with QualifiedAndTrainingAdapter, which fills both).
        (CerNo.parent as View).visibility = View.GONE
        (holder.getView<TextView>(R.id.tv_CardNo).parent as View).visibility = View.GONE
        holder.setText(R.id.tv_TradeName,item.tradeName)
        holder.setText(R.id.tv_CreateTime,item.createTime)
    }
}
