package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Tree node. isExpanded is the only mutable field and defaults to true, so nodes start expanded;
 * it also counts in equals and hashCode.
 */
data class Children(
    val Children: List<ChildrenX>,
    val CreateTime: String,
    val CreateUserID: Any,
    val DataDictionaryId: String,
    val DataDictionaryName: Any,
    val DataType: Any,
    val EqgroupByCount: Any,
    val ExaminationQuestiones: Any,
    val FirstImageUrl: Any,
    val HasChildren: Boolean,
    val ID: Int,
    val Icon: String,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsFinish: Any,
    val Level: Int,
    val Name: String,
    val ParentId: Int,
    val Remarks: Any,
    val SortNo: Int,
    val VideoCode: Any,
    val VideoDuration: Any,
    val VideoManageId: Any,
    val VideoName: Any,
    val VideoUrl: Any,
    var isExpanded:Boolean = true
)
