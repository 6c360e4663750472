package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Only LastStudyTime and isPlay are var, so they can change on an existing instance. Every other
 * field is fixed at construction, and equality compares all fields.
 */
data class ChildrenX(
    val Children: Any,
    val CreateTime: String,
    val CreateUserID: Any,
    val DataDictionaryId: String,
    val DataDictionaryName: Any,
    val DataType: Any,
    val EqgroupByCount: Any,
    val ExaminationQuestiones: Any,
    val FirstImageUrl: String,
    val HasChildren: Boolean,
    val ID: Int,
    val Icon: String,
    val IsDeleted: Boolean,
    val IsEnable: Boolean,
    val IsFinish: Boolean,
    val Level: Int,
    val Name: String,
    val ParentId: Int,
    val Remarks: Any,
    val SortNo: Int,
    val VideoCode: String,
    val VideoDuration: Int,
    /**
     * 本地观看视频时长
     */
    var LastStudyTime: Int,
    val VideoManageId: Int,
    val VideoName: Any,
    val VideoUrl: String,
    var isPlay : Boolean
)
