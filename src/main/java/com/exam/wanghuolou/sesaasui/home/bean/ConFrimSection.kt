/*
 * Holds one list section: a title, its Project items and a header flag.
 */
package com.exam.wanghuolou.sesaasui.home.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.exam.wanghuolou.sesaaslogin.bean.Project

data class ConFrimSection(val title:String, val items: List<Project>, override val isHeader: Boolean): SectionEntity {
    /**
     * Keeps the SectionEntity default, so the row type follows isHeader.
     */
    override val itemType: Int
        get() = super.itemType
}
