package com.exam.wanghuolou.sesaasui.customer.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class Video(
    val categoryID: Int,
    val categoryName: String,
    val childrenVideoList: List<ChildrenVideo>
) : BaseExpandNode() {
    // A fresh mutable copy of the children on every access
    override val childNode: MutableList<BaseNode>?
        get() = childrenVideoList.toMutableList<BaseNode>()

    init {
        // Every group starts collapsed. Because isExpanded sits outside the constructor,
        // data-class equals ignores it and copy() resets it.
        isExpanded = false
    }
}
