/*
 * Binds public lesson videos into rows showing each subject, and keeps the position of the video
 * currently playing along with a DataStateHelper passed in by the owner.
 */
package com.exam.wanghuolou.sesaasui.customer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.customer.bean.PublicLessonVideoList

class OpenClassAdapter(list: MutableList<PublicLessonVideoList>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<PublicLessonVideoList, RViewHolder>(R.layout.item_children_video, list) {
    private var currentPlayingPosition = -1

    override fun convert(helper: RViewHolder, item: PublicLessonVideoList) {
        helper.setText(R.id.tvSubject, item.subject)
        val position = helper.adapterPosition
    }

    val dataHelper: DataStateHelper?
        get() = helper

    /**
     * 设置当前播放的视频位置并刷新界面
     * @param position 当前播放的视频的位置
     */
    fun setCurrentPlayingPosition(position: Int) {
        currentPlayingPosition = position
        // Every row is rebound, not only the previous and new playing rows.
        notifyDataSetChanged()
    }
}
