/*
 * Shows each project as a single text row. A project that is already bound is styled gray on an
 * ash background, and any other project is black on the normal background.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.home.bean.Project

/**
 * @Description: 切换项目 子类项目adapter
 */
class SwitchSubclassProjectAdapter(list: MutableList<Project>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<Project, RViewHolder>(R.layout.item_project_rv, list) {
    private var mIsEditModel = false
    /**
     * Returns the helper given to the constructor, which may be null.
     */
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    public override fun convert(holder: RViewHolder, item: Project) {
        // Both branches set both the text color and the background, so a recycled row does not
        // carry over the other state's style.
        if (item.isBinding) {
            holder.getView<TextView>(R.id.tv_social_project)
                .setTextColor(context.resources.getColor(R.color.color_888888))
            holder.getView<TextView>(R.id.tv_social_project)
                .setBackgroundResource(R.drawable.social_project_placing_ashes_bg)
        } else {
            holder.getView<TextView>(R.id.tv_social_project)
                .setBackgroundResource(R.drawable.social_project_bg)
            holder.getView<TextView>(R.id.tv_social_project)
                .setTextColor(context.resources.getColor(R.color.black3))
        }
        //绑定数据
        holder.setText(R.id.tv_social_project, item.projectName)
    }
}
