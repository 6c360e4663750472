package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Times are plain Strings here, so parse them before comparing or sorting.
 */
data class DubboStudyVideoRecordRes(
    val CreateTime: String,
    val CreateUserId: Int,
    val Id: Int,
    val IsDeleted: Boolean,
    val IsFinish: Boolean,
    val LastStudyTime: Int,
    val StudentLearnRecordId: Int,
    val StudyDuration: Int,
    val UpdateTime: String,
    val UpdateUserId: Int,
    val VideoManageId: Int
)
