/*
 * Shows only the unitName of each SocialUnitResponse in an item_sociaunit_rv row. The helper
 * passed in is returned unchanged by dataHelper.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitResponse

class SocialUnitListAdapter(list: MutableList<SocialUnitResponse>?, private val helper: DataStateHelper? ) : BaseQuickAdapter<SocialUnitResponse, RViewHolder>( R.layout.item_sociaunit_rv, list) {
    private var mIsEditModel = false

    /**
     * Only the company name is bound, and no per-row state is set here.
     */
    override fun convert(holder: RViewHolder, item: SocialUnitResponse) {
        holder.setText(R.id.tv_social_company, item.unitName)

    }
    val dataHelper: DataStateHelper?
        get() = helper
}
