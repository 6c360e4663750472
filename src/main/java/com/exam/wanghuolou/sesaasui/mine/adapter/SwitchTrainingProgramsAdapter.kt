/*
 * Binds each EffectiveLearnRecord to one row: the station name, with the trade name added in
 * full-width parentheses when present. Rows whose examEnrollInfoId matches the title passed to
 * setTitle are drawn in blue, the others in dark grey.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.EffectiveLearnRecord

class SwitchTrainingProgramsAdapter(list: MutableList<EffectiveLearnRecord>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<EffectiveLearnRecord, RViewHolder>(R.layout.item_switch_training_programs_rv, list) {
    private var mIsEditModel = false
    private var mTitleName: String = ""

    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    fun setTitle(titleName: String) {
        mTitleName = titleName
        // Redraws every row, because each row's colour depends on this title.
        notifyDataSetChanged()
    }

    override fun convert(holder: RViewHolder, item: EffectiveLearnRecord) {
        // Until a non-empty title is set, the text colour is not touched here.
        if (mTitleName != "") {
            // The id is compared as text, so title "12" matches examEnrollInfoId 12.
            if (mTitleName == item.examEnrollInfoId.toString()) {
                holder.setTextColor(R.id.tv_switch_training_programs_content, Color.parseColor("#FF3273F5"))
            } else {
                holder.setTextColor(R.id.tv_switch_training_programs_content, Color.parseColor("#ff333333"))
            }
        }
        // A null or empty tradeName shows stationName alone.
        if(item.tradeName!=null&&item.tradeName!=""){
            holder.setText(R.id.tv_switch_training_programs_content, item.stationName + "（" + item.tradeName + "）")
        }else{
            holder.setText(R.id.tv_switch_training_programs_content, item.stationName)
        }

    }
}
