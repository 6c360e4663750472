/*
 * Binds each plain string into the content text view of one cell; FirefightersAdapter uses it as
 * the two-column inner grid of each row.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder

class FirefightersDetailsAdapter(list: MutableList<String>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<String, RViewHolder>(R.layout.item_firefighters_details_rv, list) {
    private var mIsEditModel = false
    val dataHelper: DataStateHelper?
        get() = helper

    override fun convert(helper: RViewHolder, bean: String) {
        //根据对应position来适配ui
        helper.setText(R.id.tv_firefighters_content,bean)
    }
}
