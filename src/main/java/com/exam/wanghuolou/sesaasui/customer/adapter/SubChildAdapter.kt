/*
 * Binds ChildrenX items to rows showing each name and its progress as a whole percentage of
 * lastStudyTime over videoDuration, coloured by isPlay and isFinish. A row click stores its
 * adapter position in selectedSubChildPosition and passes the item and position to the callback
 * from setItemClickListener; updateSubChildData stores a position and redraws that row.
 */
package com.exam.wanghuolou.sesaasui.customer.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasui.mine.bean.ChildrenX

class SubChildAdapter(layoutResId: Int, data: MutableList<ChildrenX>) :
    BaseQuickAdapter<ChildrenX, BaseViewHolder>(layoutResId, data) {
    /**
     * Null until setItemClickListener is called; until then a click only updates
     * selectedSubChildPosition.
     */
    private var itemClickListener: ((ChildrenX, Int) -> Unit)? = null

    /**
     * Float division, so 30 of 120 gives 25.0, shown as "25%"; a y of 0 yields Infinity or NaN
     * instead of throwing.
     */
    private fun getPercent(x: Int, y: Int): Float {
        return x.toFloat() / y * 100
    }

    fun setItemClickListener(listener: (ChildrenX, Int) -> Unit) {
        itemClickListener = listener
    }



    private var subchildName: TextView? = null

    /**
     * -1 until a row is clicked or updateSubChildData sets it.
     */
    private var selectedSubChildPosition: Int = -1

    fun updateSubChildData(position: Int,selectedSubChildPosition:Int) {
        this.selectedSubChildPosition = selectedSubChildPosition
        notifyItemChanged(selectedSubChildPosition) // 使用notifyItemChanged方法刷新指定的子项数据
    }


    override fun convert(helper: BaseViewHolder, item: ChildrenX) {
        helper.setText(R.id.subchild_name, item.name)
        if (item.isPlay) {
            helper.setTextColor(R.id.subchild_name, context.getColor(R.color.color_3273f5))
        } else {
            helper.setTextColor(R.id.subchild_name, context.getColor(R.color.black3))
        }
        helper.itemView.setOnClickListener {

            // Read at click time rather than bind time, so it reflects the row's position after
            // any moves.
            val temp = helper.adapterPosition
            selectedSubChildPosition = temp
            itemClickListener?.invoke(item, temp)
        }
        subchildName = helper.getView(R.id.subchild_name)
        helper.setText(R.id.subchild_name, item.name.toString())
        // A finished row that is not playing ends grey (color_999999) instead of black3; a playing
        // row keeps color_3273f5 either way.
        if (item.isFinish) {
            helper.setText(
                R.id.tv_isFinish_and_lastStudyTime,
                getPercent(item.lastStudyTime, item.videoDuration).toInt().toString() + "%"
            )
            // 改变颜色
            if (item.isPlay) {
                helper.setTextColor(R.id.subchild_name, context.getColor(R.color.color_3273f5))
            } else {
                helper.setTextColor(R.id.subchild_name, context.getColor(R.color.color_999999))
            }

            return
        } else {
            helper.setText(
                R.id.tv_isFinish_and_lastStudyTime,
                getPercent(item.lastStudyTime, item.videoDuration).toInt().toString() + "%"
            )
        }


    }
}
