/*
 * A sectioned-list entry with a title and projects, where isHeader marks it as a header row.
 */
package com.exam.wanghuolou.sesaasui.home.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class Section(val title: String, val items: List<Project>, override val isHeader: Boolean) : SectionEntity
