/*
 * Shows each ProjectBySocialUnitResponse as a single text row with its project name, using
 * item_project_rv. The DataStateHelper given at construction is only stored and handed back.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.mine.bean.ProjectBySocialUnitResponse

class ConfirmProjectSocialUnitAdapter(
    list: MutableList<ProjectBySocialUnitResponse>?,
    private val dataHelper: DataStateHelper?
) : BaseQuickAdapter<ProjectBySocialUnitResponse, RViewHolder>(R.layout.item_project_rv,list) {
    private var mIsEditModel: Boolean = false

    /**
     * Returns the helper exactly as supplied, which may be null.
     */
    fun getDataHelper() : DataStateHelper?{
        return dataHelper
    }

    override fun convert(helper: RViewHolder, item: ProjectBySocialUnitResponse) {
        helper.setText(R.id.tv_social_project, item.projectName)
    }
}
