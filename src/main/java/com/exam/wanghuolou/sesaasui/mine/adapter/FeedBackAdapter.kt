/*
 * Lists feedback option strings and highlights one chosen row with the selected background and
 * white text, while every other row gets the normal background and dark text.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder

class FeedBackAdapter(list: MutableList<String>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<String, RViewHolder>(R.layout.item_feed_back_rv, list) {
    private var mIsEditModel = false
    /**
     * -1 matches no layout position, so no row is highlighted until a position is set.
     */
    private var selectedPosition = -1
    val dataHelper: DataStateHelper?
        get() = helper

    //设置选中的位置
    fun setSelectedPosition(position: Int) {
        // Only stores the value; a row changes look when convert() runs for it again, so the
        // caller must trigger a rebind.
        selectedPosition = position
    }

    override fun convert(helper: RViewHolder, item: String) {
        //根据对应position来适配ui
        helper.setText(R.id.rv_item_text, item)
        if (helper.layoutPosition == selectedPosition) {
            helper.itemView.setBackgroundResource(R.drawable.rv_item_text_select)
            helper.setTextColor(R.id.rv_item_text, Color.parseColor("#ffffff"))
        } else {
            helper.itemView.setBackgroundResource(R.drawable.rv_item_text_bg)
            helper.setTextColor(R.id.rv_item_text, Color.parseColor("#333333"))
        }
    }
}
