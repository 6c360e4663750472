/*
 * Binds a sectioned list of SectionBean rows with two layouts passed in by the caller. Header rows
 * show mHeaderTitle, and item rows show the first entry of mStudentExamine.
 */
package com.exam.wanghuolou.sesaasui.customer.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.customer.bean.AnswerSheetItemBean
import com.exam.wanghuolou.sesaasui.home.bean.SectionBean

class AnswerSheetAdapter(
    layoutResId: Int,
    sectionHeadResId: Int,
    data: MutableList<SectionBean>?
) : BaseSectionQuickAdapter<SectionBean, RViewHolder>(layoutResId, sectionHeadResId, data) {
    var answerSheetItemBean = mutableListOf<AnswerSheetItemBean>()
    override fun convert(helper: RViewHolder, mSectionBean: SectionBean) {
        val mStudentExamine = mSectionBean.mStudentExamine
        // A null mStudentExamine shows an empty string. Otherwise element 0 is turned into text
        // through the string template.
        helper.setText(R.id.tv_answer_content, if (mStudentExamine == null) "" else "${mStudentExamine.get(0)}")
    }
    override fun convertHeader(helper: RViewHolder, item: SectionBean) {
        helper.setText(R.id.tv_header_title, item.mHeaderTitle)
    }
}
