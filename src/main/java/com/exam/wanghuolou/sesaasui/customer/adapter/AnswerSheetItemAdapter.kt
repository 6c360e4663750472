/*
 * Binds AnswerSheetItemBean rows into item_answer_sheet_rv, writing each contentInt as text. It
 * also keeps the optional DataStateHelper passed in and hands it back through getDataHelper.
 */
package com.exam.wanghuolou.sesaasui.customer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.customer.bean.AnswerSheetItemBean

class AnswerSheetItemAdapter(
    list: MutableList<AnswerSheetItemBean>?,
    private val helper: DataStateHelper?
) :
    BaseQuickAdapter<AnswerSheetItemBean, RViewHolder>(R.layout.item_answer_sheet_rv, list) {
    private var mIsEditModel: Boolean = false

    fun getDataHelper() = helper
    override fun convert(holder: RViewHolder, item: AnswerSheetItemBean) {
        // The template turns the number into text, so a contentInt of 7 is shown as "7".
        holder.setText(R.id.tv_answer_content_item,"${item.contentInt}")
    }
}
