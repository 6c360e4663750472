/*
 * Shows the unitName of each SocialUnitResponse in an item_selectunit_rv row and hides the divider
 * under the last row only.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitResponse

/**
 * @Description 选择申请的单位列表
 */
class SelectUnitListAdapter(list: MutableList<SocialUnitResponse>?, private val helper: DataStateHelper? ) : BaseQuickAdapter<SocialUnitResponse, RViewHolder>(R.layout.item_selectunit_rv, list) {
    private var mIsEditModel = false
    override fun convert(holder: RViewHolder, item: SocialUnitResponse) {
        holder.setText(R.id.tv_select_company, item.unitName)
        // With three units, only layoutPosition 2 hides view_select_line. Both branches set
        // visibility because a recycled holder may still have the other state. A row that was last
        // before new items were appended keeps its hidden divider until it is bound again.
        if (holder.layoutPosition == data.size-1){
            holder.setGone(R.id.view_select_line,true)
        }else{
            holder.setGone(R.id.view_select_line,false)
        }

    }
    val dataHelper: DataStateHelper?
        get() = helper

}
