/*
 * Binds Children rows, each with a nested RecyclerView of its ChildrenX items driven by a
 * SubChildAdapter. Tapping a row flips its isExpanded flag and rebinds it, which shows or hides
 * the nested list. Tapping a nested item stores the parent's adapter position in
 * selectedChildPosition. It then passes the parent item, the nested item and both positions to the
 * listener set through setItemClickListener.
 */
package com.exam.wanghuolou.sesaasui.customer.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.mine.bean.Children
import com.exam.wanghuolou.sesaasui.mine.bean.ChildrenX

class ChildAdapter(layoutResId: Int, data: MutableList<Children>) :
    BaseQuickAdapter<Children, BaseViewHolder>(layoutResId, data) {
    /**
     * Replaced on every bind of a row whose children list is non-null. It therefore refers to the
     * nested adapter of the row bound most recently.
     */
    var subChildAdapter: SubChildAdapter? = null
    private var itemClickListener: ((Children, ChildrenX,adapterPosition: Int,position:Int) -> Unit)? = null
    /**
     * Stays at -1 until a nested item has been clicked, then holds the parent row's adapter
     * position.
     */
    var selectedChildPosition = -1

    fun setItemClickListener(listener: (Children, ChildrenX,adapterPosition: Int,position:Int) -> Unit) {
        itemClickListener = listener
    }

    // 方法用于刷新SubChildAdapter中特定sub-child项的数据
    fun updateSubChildData(parentPosition: Int, childPosition: Int) {
        // Rebinds row childPosition in whichever nested adapter subChildAdapter currently holds.
        subChildAdapter?.notifyItemChanged(childPosition)
    }

    // 方法用于刷新SubChildAdapter中特定sub-child项的进度
    fun updateSubChildDataProgress(parentPosition: Int, childPosition: Int,progress:Int) {

        // Triggers the same rebind of row childPosition as updateSubChildData.
        subChildAdapter?.notifyItemChanged(childPosition)
    }

    override fun convert(helper: BaseViewHolder, item: Children) {
        // 设置child的文本
        helper.setText(R.id.child_name, item.name)

        helper.itemView.setOnClickListener {
            // The rebind triggered by notifyItemChanged re-runs convert, which applies the new
            // flag to the nested list's visibility.
            item.isExpanded = !item.isExpanded
            notifyItemChanged(helper.adapterPosition)
        }

        if (item.children != null) {
            // A fresh nested adapter is built on each bind over a new mutable copy of the children
            // list.
            subChildAdapter =
                SubChildAdapter( R.layout.item_subchild, item.children.toMutableList())
            val subRecyclerView = helper.getView<RecyclerView>(R.id.subchild_recycler_view)
            subRecyclerView.layoutManager = LinearLayoutManager(helper.itemView.context)
            subRecyclerView.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            subRecyclerView.adapter = subChildAdapter

            // helper.adapterPosition is read when the click happens, so the reported parent
            // position matches the row's current place in the list.
            subChildAdapter!!.setItemClickListener { subChildItem,childPosition ->
                selectedChildPosition = helper.adapterPosition
                itemClickListener?.invoke(item, subChildItem, selectedChildPosition, childPosition)
            }
        }
        if (helper.adapterPosition==selectedChildPosition){
            helper.setText(R.id.child_name, "${item.name}")
        }
    }
}
