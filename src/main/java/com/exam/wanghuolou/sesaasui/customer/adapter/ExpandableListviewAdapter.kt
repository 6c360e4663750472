/*
 * Drives a three-level expandable list. Group rows are the strings in firstItems. Each group's
 * children are the Children list stored in secondItems under the group's string. Each child row
 * holds a nested ExpandableListView whose ChildrenXAdapter is built from the thirdItems list
 * stored under the child's name. Group and child ids are plain positions.
 * setCurrentPlayingPosition stores a group and child pair and then refreshes every view.
 */
package com.exam.wanghuolou.sesaasui.customer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.mine.bean.Children
import com.exam.wanghuolou.sesaasui.mine.bean.ChildrenX
import com.exam.wanghuolou.sesaasutils.LogUtil

class ExpandableListviewAdapter(
    private val context: Context,
    private val firstItems: List<String>,
    private val secondItems: Map<String, List<Children>>,
    private val thirdItems: Map<String, List<ChildrenX >>,
) :
    BaseExpandableListAdapter() {


    // 跟踪当前播放视频的位置
    private var currentPlayingPosition: Pair<Int, Int>? = null



    // 存储第二级项目的选中状态
    private val secondItemSelection: MutableMap<String, BooleanArray> = HashMap()

    data class GroupViewHolder(val parentTv: TextView)

    /**
     * Gives each group a BooleanArray sized to its child count, or 0 when the group has no entry.
     * A group with 3 children starts as [false, false, false].
     */
    init {
        // 初始化第二级项目选中状态
        firstItems.forEach { firstItem ->
            secondItemSelection[firstItem] = BooleanArray(secondItems[firstItem]?.size ?: 0)
        }
    }

    /**
     * Returns null when the group's string has no entry in secondItems.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        val parentItem = firstItems[groupPosition]
        return secondItems[parentItem]?.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Reuses convertView when one is passed, or else inflates item_children_video. The child is
     * found by group string and then index, and its name is the key into thirdItems.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(parent?.context).inflate(R.layout.item_children_video, parent, false)

        val parentItem = firstItems[groupPosition]

        val childItem = secondItems[parentItem]?.get(childPosition)

        val level3ListView = view.findViewById<ExpandableListView>(R.id.level3ExpandableListView)

        // 以下代码用于设置ChildrenXAdapter的数据源
        LogUtil.i("打印下取得的数据"+thirdItems[childItem!!.name]);

        // Because the lookup is keyed by name, two children that share a name get the same
        // third-level list.
        val thridplevel = thirdItems[childItem!!.name]
        // The nested adapter is set whenever a third-level list exists.
        // Otherwise the nested adapter is cleared on this pass.
        if (thridplevel != null){
            val child3Adapter = ChildrenXAdapter(context,thridplevel)
            level3ListView.setAdapter(child3Adapter);
        }else{
            val name = childItem!!.name //第二级小名字
            // A reused convertView may still hold the previous child's nested adapter, so it is
            // cleared here. The cast selects the ExpandableListAdapter overload of setAdapter.
            level3ListView.setAdapter(null as ExpandableListAdapter?)
        }

        val tvView = view.findViewById<TextView>(R.id.tvSubject)

        tvView.text = childItem!!.name

        return view
    }

    /**
     * A group with no entry in secondItems reports 0 children.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val parentItem = firstItems[groupPosition]
        return secondItems[parentItem]?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return firstItems[groupPosition]
    }

    override fun getGroupCount(): Int {
        return firstItems.size
    }

    /**
     * Ids equal positions, so they only stay tied to the same group while the order of firstItems
     * does not change.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Inflates item_video when no view is reused and writes the group's string into
     * tvCategoryName.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_video, parent, false)

        val holder = GroupViewHolder(view.findViewById<TextView>(R.id.tvCategoryName))

        // 设置分组项的名字
        val groupName = firstItems[groupPosition]

        view.findViewById<TextView>(R.id.tvCategoryName).text = groupName

        view.tag = holder
        return view
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }



    // 更新当前播放视频的位置
    fun setCurrentPlayingPosition(groupPosition: Int, childPosition: Int) {
        // notifyDataSetChanged rebinds every visible row, which also rebuilds each nested
        // ChildrenXAdapter in getChildView.
        currentPlayingPosition = Pair(groupPosition, childPosition)
        notifyDataSetChanged() // 通知数据集已更改，以便更新视图
    }
}
