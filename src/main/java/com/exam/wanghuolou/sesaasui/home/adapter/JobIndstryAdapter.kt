/*
 * Shows each JobIndustryResponse as an item_job_industry_rv row, with its name and content in two
 * text views. The supplied DataStateHelper, possibly null, is only kept and returned by
 * getDataHelper.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse

class JobIndstryAdapter(
    list: MutableList<JobIndustryResponse>?,
    private val dataHelper: DataStateHelper?
) : BaseQuickAdapter<JobIndustryResponse, RViewHolder>(R.layout.item_job_industry_rv, list) {
    private var mIsEditModel: Boolean = false

    fun getDataHelper(): DataStateHelper? {
        return dataHelper
    }

    /**
     * Both texts are set on every bind, so a recycled row always shows the current item.
     */
    override fun convert(helper: RViewHolder, item: JobIndustryResponse) {
        helper.setText(R.id.tv_job_title, item.name)
        helper.setText(R.id.tv_job_content, item.content)
    }
}
