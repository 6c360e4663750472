/*
 * Tree node holding one video's playback data; childNode is always null, so it is a leaf.
 */
package com.exam.wanghuolou.sesaasui.customer.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class ChildrenVideo(
    var isOver: Int,
    val lastPlayTime: Int,
    val polyvVid: String,
    val subject: String,
    val videoId: Int
) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
