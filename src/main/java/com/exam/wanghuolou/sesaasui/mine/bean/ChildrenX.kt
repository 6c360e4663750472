/*
 * Holds one node of a parent/child tree as Gson parses it, with its level, sort order, state flags
 * and video details. The id field is read from the JSON key "ID".
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Only lastStudyTime and isPlay are var, so they alone can change after parsing. Fields typed Any
 * keep whatever Gson built for them.
 */
data class ChildrenX(
    val children: Any,
    val createTime: String,
    val createUserID: Any,
    val dataDictionaryId: String,
    val dataDictionaryName: Any,
    val dataType: Any,
    val eqgroupByCount: Any,
    val examinationQuestiones: Any,
    val firstImageUrl: String,
    val hasChildren: Boolean,
    @SerializedName("ID") val id: Int,
    val icon: String,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val isFinish: Boolean,
    val level: Int,
    val name: String,
    val parentId: Int,
    val remarks: Any,
    val sortNo: Int,
    val videoCode: String,
    val videoDuration: Int,
    /**
     * 本地观看视频时长
     */
    var lastStudyTime: Int,
    val videoManageId: Int,
    val videoName: Any,
    val videoUrl: String,
    var isPlay : Boolean
)
