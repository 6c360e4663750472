/*
 * Binds each JobIndustryResponse to item_job_industry_class_rv, putting its name and content into
 * that layout's two class text views. The nullable DataStateHelper passed in is simply held and
 * returned unchanged by getDataHelper.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse

class JobIndstryClassAdapter(
    list: MutableList<JobIndustryResponse>?,
    private val dataHelper: DataStateHelper?
) : BaseQuickAdapter<JobIndustryResponse, RViewHolder>(R.layout.item_job_industry_class_rv, list) {

    private var mIsEditModel: Boolean = false

    fun getDataHelper(): DataStateHelper? {
        return dataHelper
    }

    /**
     * Both text views are written on each bind, so a reused row never shows the previous item's
     * text.
     */
    override fun convert(helper: RViewHolder, item: JobIndustryResponse) {
        helper.setText(R.id.tv_job_title_class, item.name)
        helper.setText(R.id.tv_job_content_class, item.content)
    }
}
