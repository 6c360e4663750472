/*
 * Lists project sections for a second confirmation step. Header rows show a section's title and
 * content, and each item row holds a nested list of that section's projects. Taps in a nested list
 * are passed to itemClickListener as the tapped Project.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaaslogin.bean.Project
import com.exam.wanghuolou.sesaasui.home.bean.ConFrimSwitchSection

/**
 * 文件描述：二次确认项目页面adapter
 */
class SwitchConfirmProjectAdapter(
    sectionHeadResId: Int,
    layoutResId: Int,
    data: MutableList<ConFrimSwitchSection>,
    private val itemClickListener: OnSwitchItemClickListener?
) : BaseSectionQuickAdapter<ConFrimSwitchSection, BaseViewHolder>(layoutResId, data) {
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var mConfirmSubclassProjectAdapter: ConfirmSubclassProjectAdapter

    /**
     * setNormalLayout makes sectionHeadResId the layout of non-header rows. The id passed to the
     * base constructor lays out the headers.
     */
    init {
        setNormalLayout(sectionHeadResId)
    }

    /**
     * Each bind builds a new child adapter and layout manager, so both fields refer only to the
     * section bound most recently.
     */
    public override fun convert(helper: BaseViewHolder, item: ConFrimSwitchSection) {
        //二次确认切换项目子类项目adapter
        mConfirmSubclassProjectAdapter = ConfirmSubclassProjectAdapter(null, null)
        val recyclerView: RecyclerView = helper.getView(R.id.rv_switch_subclass)
        recyclerView.adapter = mConfirmSubclassProjectAdapter
        //使用不滚动的线性布局
        linearLayoutManager = LinearLayoutManager(context)
        // Turning off nested scrolling lets the inner list move with the outer one instead of
        // scrolling on its own.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = linearLayoutManager
        mConfirmSubclassProjectAdapter.setNewInstance(item.items.toMutableList())
        mConfirmSubclassProjectAdapter.setOnItemClickListener { adapter, view, position ->
            val projectC = adapter.data[position] as Project
            itemClickListener?.onItemClick(projectC)
        }
    }

    public override fun convertHeader(helper: BaseViewHolder, item: ConFrimSwitchSection) {
        helper.setText(R.id.title_text_switch, item.title)
        helper.setText(R.id.tv_confirm_text_switch, item.content)
    }
}
