/*
 * Lists project sections for switching projects. Header rows show a section title, and each item
 * row holds a nested list of that section's projects. Taps on an unbound project go to
 * itemClickListener, while taps on a bound one only show a toast saying it is already bound.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaasui.home.bean.Project
import com.exam.wanghuolou.sesaasui.home.bean.Section

/**
 * 文件描述：切换项目页面adapter
 */
class SwitchingProjectsAdapter(
    sectionHeadResId: Int,
    layoutResId: Int,
    private val itemClickListener: OnSwitchingItemClickListener?,
    data: MutableList<Section>
) : BaseSectionQuickAdapter<Section, BaseViewHolder>(layoutResId, data) {
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var mSwitchSubclassProjectAdapter: SwitchSubclassProjectAdapter

    /**
     * setNormalLayout makes sectionHeadResId the layout of non-header rows. The id passed to the
     * base constructor lays out the headers.
     */
    init {
        setNormalLayout(sectionHeadResId)
    }

    /**
     * A new child adapter and layout manager are made on every bind, so the two fields point to
     * the section bound most recently. Nested scrolling is off so the inner list moves with the
     * page.
     */
    public override fun convert(helper: BaseViewHolder, item: Section) {

        //切换项目子类项目adapter
        mSwitchSubclassProjectAdapter = SwitchSubclassProjectAdapter(null, null)
        val recyclerView: RecyclerView = helper.getView(R.id.rv_switch_subclass)
        recyclerView.adapter = mSwitchSubclassProjectAdapter
        //使用不滚动的线性布局
        linearLayoutManager = LinearLayoutManager(context)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = linearLayoutManager
        mSwitchSubclassProjectAdapter.setNewInstance(item.items.toMutableList())
        mSwitchSubclassProjectAdapter.setOnItemClickListener { adapter, view, position ->
            val projectC = adapter.data[position] as Project
            if (!projectC.isBinding) {
                if (itemClickListener != null) {
                    itemClickListener.onSwitchingItemClick(projectC)
                }
            } else {
                ToastUtil.showMsg("该项目已绑定")
            }
        }
    }

    public override fun convertHeader(helper: BaseViewHolder, item: Section) {
        helper.setText(R.id.title_text, item.title)
    }
}
