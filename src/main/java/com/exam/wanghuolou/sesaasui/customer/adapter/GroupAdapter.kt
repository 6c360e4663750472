/*
 * Shows groups whose rows each hold a collapsible nested list of children, each child holding
 * sub-items, and keeps one sub-item marked as playing. Binding a group creates a ChildAdapter for
 * it. Sub-item clicks pass a duplicate check against the stored selection and then go to the
 * listener from setItemClickListener. The caller reports the chosen indices back through
 * updateGroupData, which rewrites isPlay flags, or updateGroupDataProgress, which stores a study
 * time. Both methods refresh rows and save the selection that the click check reads.
 */
package com.exam.wanghuolou.sesaasui.customer.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.mine.bean.Children
import com.exam.wanghuolou.sesaasui.mine.bean.ChildrenX
import com.exam.wanghuolou.sesaasui.mine.bean.MaterialAndVideo
import com.exam.wanghuolou.sesaasutils.LogUtil

class GroupAdapter
    (layoutResId: Int, data: MutableList<MaterialAndVideo>) :
    BaseQuickAdapter<MaterialAndVideo, BaseViewHolder>(layoutResId, data) {

    // Arguments are group position, child position, sub-item position and the clicked sub-item;
    // while this is null, clicks are dropped.
    private var itemClickListener: ((Int, Int, Int, ChildrenX) -> Unit)? = null
    // -1 means no selection, so the first click never matches the duplicate check in convert.
    private var selectedGroupPosition = -1
    private var selectedChildPosition = -1
    private var selectedSubChildPosition = -1
    // Each convert call replaces both fields, so they hold the views of the most recently bound
    // group.
    var childRecyclerView: RecyclerView? = null
    var childAdapter: ChildAdapter? = null

    fun setItemClickListener(listener: (Int, Int, Int, ChildrenX) -> Unit) {
        itemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateGroupData(
        selectedGroupPosition: Int,
        selectedChildPosition: Int,
        selectedSubChildPosition: Int,
        mMaterialAndVideoList: MutableList<MaterialAndVideo>
    ) {

        // Indices of the passed list are notified as adapter positions, so that list should be in
        // the same order as the adapter's data.
        mMaterialAndVideoList.forEachIndexed { i, item ->
            if (i != selectedGroupPosition) {
                // Update other groups
                item.children.forEach { child ->
                    child.children.forEach { subChild ->
                        subChild.isPlay = false
                    }
                }
                notifyItemChanged(i)
            }
        }

        // Update the selected group
        val selectedGroup = mMaterialAndVideoList[selectedGroupPosition]
        // Indices are not checked; an out-of-range position throws IndexOutOfBoundsException
        // before any flag in the selected group changes.
        val selectedChild = selectedGroup.children[selectedChildPosition]
        // Update data model
        val clickedSubItem = selectedChild.children[selectedSubChildPosition]
        LogUtil.i("打印下数据是不是没有走")
        clickedSubItem.isPlay = true

        // Set isPlay to false for all sub-children of the same group and child
        selectedChild.children.forEachIndexed { index, subChild ->
            if (index != selectedSubChildPosition) {
                subChild.isPlay = false
            }
        }

        // With the loop above, this leaves one playing sub-item. Selecting (0, 1, 2) clears every
        // sub-item under group 0's other children and the siblings of sub-item 2 under child 1.
        selectedGroup.children.forEachIndexed { index, child ->
            if (index != selectedChildPosition) { // Ensure we are not updating the selected child
                child.children.forEach { subChild ->
                    subChild.isPlay = false
                }
            }
        }

        childAdapter?.apply {
            // Notify child adapter for the selected child
            LogUtil.i("Refreshing child item at position $selectedChildPosition")
            notifyItemChanged(selectedChildPosition)
            this.updateSubChildData(selectedChildPosition, selectedSubChildPosition)
        }
        // Update UI and track the last clicked item
        notifyItemChanged(selectedGroupPosition)
        // Saving the triple makes a repeat click on the same sub-item a no-op in convert's
        // listener.
        this.selectedGroupPosition = selectedGroupPosition
        this.selectedChildPosition = selectedChildPosition
        this.selectedSubChildPosition = selectedSubChildPosition
    }

    /**
     * 修改播放进度
     */
    fun updateGroupDataProgress(
        selectedGroupPosition: Int,
        selectedChildPosition: Int,
        selectedSubChildPosition: Int,
        mMaterialAndVideoList: MutableList<MaterialAndVideo>,
        lastStudyTime: Int
    ) {
        // Only lastStudyTime changes here; isPlay flags are left untouched.
        val selectedGroup = mMaterialAndVideoList[selectedGroupPosition]
        val selectedChild = selectedGroup.children[selectedChildPosition]
        // Update data model
        val clickedSubItem = selectedChild.children[selectedSubChildPosition]
        LogUtil.i("打印下数据是不是没有走")
        clickedSubItem.lastStudyTime = lastStudyTime

        childAdapter?.apply {
            // Notify child adapter for the selected child
            LogUtil.i("Refreshing child item at position $selectedChildPosition")
            notifyItemChanged(selectedChildPosition)
            this.updateSubChildDataProgress(
                selectedChildPosition,
                selectedSubChildPosition,
                lastStudyTime
            )
        }
        // Update UI and track the last clicked item
        notifyItemChanged(selectedGroupPosition)
        this.selectedGroupPosition = selectedGroupPosition
        this.selectedChildPosition = selectedChildPosition
        this.selectedSubChildPosition = selectedSubChildPosition
    }

    override fun convert(helper: BaseViewHolder, item: MaterialAndVideo) {
        helper.setText(R.id.group_title, item.name)

        helper.itemView.setOnClickListener {
            // Rebinding this row applies the new flag through the visibility set below.
            item.isExpanded = !item.isExpanded
            notifyItemChanged(helper.adapterPosition)
        }

        // 设置 ChildAdapter

        if (item.children != null) {
            // A new adapter is built on every bind, over a new list that holds the same child
            // objects as the group item.
            this.childAdapter = ChildAdapter(R.layout.item_child, item.children.toMutableList())
            childRecyclerView = helper.getView(R.id.child_recycler_view)
            childRecyclerView!!.layoutManager = LinearLayoutManager(helper.itemView.context)
            childRecyclerView!!.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            childRecyclerView!!.adapter = childAdapter
            // adapterPosition is read at click time. With selection (1, 0, 2), clicking sub-item 2
            // of child 0 in group 1 returns early; clicking sub-item 3 stores (1, 0, 3) and fires
            // the listener.
            childAdapter!!.setItemClickListener { children, subChild, childPosition, subChildPosition ->
                if (selectedGroupPosition == helper.adapterPosition && selectedChildPosition == childPosition &&
                    selectedSubChildPosition == subChildPosition
                ) return@setItemClickListener

                // Update the last clicked position
                selectedGroupPosition = helper.adapterPosition
                selectedChildPosition = childPosition
                selectedSubChildPosition = subChildPosition
                val clickedSubItem = children.children[subChildPosition]
                itemClickListener?.invoke(
                    helper.adapterPosition, childPosition, subChildPosition,
                    clickedSubItem
                )
            }
        }
    }
}
