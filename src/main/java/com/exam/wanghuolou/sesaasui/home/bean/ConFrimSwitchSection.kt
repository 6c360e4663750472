/*
 * Section row whose title is styled Spanned text, with an extra content string and its Project
 * items.
 */
package com.exam.wanghuolou.sesaasui.home.bean

import android.text.Spanned
import com.chad.library.adapter.base.entity.SectionEntity
import com.exam.wanghuolou.sesaaslogin.bean.Project

data class ConFrimSwitchSection(val title:Spanned,val content:String, val items: List<Project>, override val isHeader: Boolean): SectionEntity {
    /**
     * Uses the SectionEntity default, which picks the row type from isHeader.
     */
    override val itemType: Int
        get() = super.itemType
}
