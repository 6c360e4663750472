/*
 * Fills one item_training_qualified_rv row per Staff with seven text fields copied straight from
 * the record. No field is formatted or checked, and the helper given to the constructor is only
 * exposed through dataHelper.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.Staff

class QualifiedAndTrainingAdapter(list: MutableList<Staff>?, private val helper: DataStateHelper? ) : BaseQuickAdapter<Staff, RViewHolder>(R.layout.item_training_qualified_rv,
    list ) {
    private var mIsEditModel = false

    override fun convert(holder: RViewHolder, item: Staff) {

        holder.setText(R.id.tv_Name, item.name)
        // cerNo is converted to text with toString before display, while the other fields are
        // passed to setText as they are.
        holder.setText(R.id.tv_CerNo, item.cerNo.toString())
        holder.setText(R.id.tv_PhoneNumber, item.phoneNumber)
        holder.setText(R.id.tv_StationName, item.stationName)
        holder.setText(R.id.tv_CardNo, item.cardNo)
        holder.setText(R.id.tv_TradeName, item.tradeName)
        holder.setText(R.id.tv_CreateTime, item.createTime)
    }


    val dataHelper: DataStateHelper?
        get() = helper
}
