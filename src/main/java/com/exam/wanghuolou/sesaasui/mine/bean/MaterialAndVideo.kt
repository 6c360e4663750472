/*
 * Holds one node of a tree parsed from JSON with Gson. Each node carries its own list of children,
 * its level, its parentId and a sortNo, plus optional video fields.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any take whatever JSON value arrives, only the JSON key "ID" is renamed (to id),
 * and isExpanded is the one mutable field.
 */
data class MaterialAndVideo (
    val children: List<Children>,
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
    var isExpanded: Boolean = true // 默认为展开状态
)
