/*
 * Renders a sectioned list: header rows show a ConFrimSection title, and each normal row hosts its
 * own vertical list of that section's Project entries. A tap on a nested entry reaches the
 * listener passed in, which may be null, as the tapped Project.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaaslogin.bean.Project
import com.exam.wanghuolou.sesaasui.home.bean.ConFrimSection

class ConfirmProjectAdapter(layoutResId: Int, sectionHeadResId: Int, data: MutableList<ConFrimSection>,private val itemClickListener: OnSubclassItemClickListener?) :
    BaseSectionQuickAdapter<ConFrimSection, BaseViewHolder>(sectionHeadResId, data) {

    /**
     * The base constructor only receives the header layout, so the layout for normal rows is set
     * here.
     */
    init {
        setNormalLayout(layoutResId)
    }

    lateinit var mConfirmSubclassProjectAdapter: ConfirmSubclassProjectAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Each bind builds a new nested adapter and layout manager and overwrites both fields, so they
     * refer only to the row bound most recently.
     */
    override fun convert(helper: BaseViewHolder, item: ConFrimSection) {
        mConfirmSubclassProjectAdapter =
            ConfirmSubclassProjectAdapter(null, null)
        val rvSwitchProject = helper.getView<RecyclerView>(R.id.rv_switch_subclass)
        rvSwitchProject.adapter = mConfirmSubclassProjectAdapter
        linearLayoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off so the inner list does not scroll separately from the
        // outer list.
        rvSwitchProject.isNestedScrollingEnabled = false
        rvSwitchProject.layoutManager = linearLayoutManager
        mConfirmSubclassProjectAdapter.setNewInstance(item.items.toMutableList())
        mConfirmSubclassProjectAdapter.setOnItemClickListener{ adapter, _, position ->
            val items = adapter.data[position] as Project
            itemClickListener?.onItemClick(items)
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: ConFrimSection) {
        helper.setText(R.id.title_text,item.title)
    }
}
