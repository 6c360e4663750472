/*
 * Holds one tree node read from JSON with Gson, carrying its nested child list, parent id, level
 * and sort number, plus a mutable flag for whether the node shows as expanded.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any take whatever JSON value arrives, including null, and the key "ID" is mapped to
 * id.
 */
data class Children(
    val children: List<ChildrenX>,
    val createTime: String,
    val createUserID: Any,
    val dataDictionaryId: String,
    val dataDictionaryName: Any,
    val dataType: Any,
    val eqgroupByCount: Any,
    val examinationQuestiones: Any,
    val firstImageUrl: Any,
    val hasChildren: Boolean,
    @SerializedName("ID") val id: Int,
    val icon: String,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val isFinish: Any,
    val level: Int,
    val name: String,
    val parentId: Int,
    val remarks: Any,
    val sortNo: Int,
    val videoCode: Any,
    val videoDuration: Any,
    val videoManageId: Any,
    val videoName: Any,
    val videoUrl: Any,
    var isExpanded:Boolean = true
)
