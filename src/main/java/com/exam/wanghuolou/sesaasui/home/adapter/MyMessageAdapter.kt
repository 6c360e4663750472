/*
 * Binds each message as a row with a fixed title, its notice time as the content line, and an icon
 * showing whether it has been read.
 */
package com.exam.wanghuolou.sesaasui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.base.DataStateHelper
import com.exam.wanghuolou.sesaascommon.base.RViewHolder
import com.exam.wanghuolou.sesaasui.home.bean.MyMessageData

class MyMessageAdapter(list: MutableList<MyMessageData>?, private val helper: DataStateHelper?) :
    BaseQuickAdapter<MyMessageData, RViewHolder>(R.layout.item_message_rv, list) {
    private var mIsEditModel = false
    fun getDataHelper(): DataStateHelper? {
        return helper
    }

    /**
     * Both icon cases are set explicitly, so a recycled row never keeps the previous message's
     * read state.
     */
    public override fun convert(holder: RViewHolder, item: MyMessageData) {
        holder.setText(R.id.tv_message_title, "消息提醒")
        holder.setText(R.id.tv_message_content, item.noticeTime)
        if (!item.isRead) {
            holder.setImageResource(R.id.iv_message_unread_read, R.mipmap.message_unread)
        } else {
            holder.setImageResource(R.id.iv_message_unread_read, R.mipmap.message_read)
        }
    }
}
