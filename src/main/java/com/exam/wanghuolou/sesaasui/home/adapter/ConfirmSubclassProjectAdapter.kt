/*
 * Lists Project names in item_project_rv. Once the stored user has a project name, it marks which
 * projects are bound by changing text color, background and weight.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaaslogin.bean.Project

class ConfirmSubclassProjectAdapter(
    list: MutableList<Project>?,
    private val dataHelper: DataStateHelper?,
) : BaseQuickAdapter<Project,RViewHolder>(R.layout.item_project_rv,list) {
    private var mIsEditModel: Boolean = false

    fun getDataHelper() : DataStateHelper?{
        return dataHelper
    }

    override fun convert(holder: RViewHolder, item: Project) {
        holder.setText(R.id.tv_social_project, item.projectName)
        // Styling runs only when the stored user has a project name; otherwise this bind leaves
        // color, background and typeface untouched.
        if (KVUtil.getUser()?.projectName != null){
            // A bound project gets the theme color, the themed background and bold text. Every
            // other project is set back to the plain style, so a recycled row does not keep a
            // highlight.
            if (item.isBinding){
                holder.setTextColor(R.id.tv_social_project,context.getColor(R.color.theme_color))
                (holder.getView(R.id.tv_social_project) as TextView).setBackgroundResource(R.drawable.social_project_them_bg)
                (holder.getView(R.id.tv_social_project) as TextView).setTypeface(null,Typeface.BOLD)
            }else {
                holder.setTextColor(R.id.tv_social_project,context.getColor(R.color.black3))
                (holder.getView(R.id.tv_social_project) as TextView).setBackgroundResource(R.drawable.social_project_bg)
                (holder.getView(R.id.tv_social_project) as TextView).setTypeface(null,Typeface.NORMAL)
            }
        }
    }
}
