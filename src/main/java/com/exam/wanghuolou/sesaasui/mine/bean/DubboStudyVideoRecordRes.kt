/*
 * Holds one video study record: a finish flag, last study time and duration, linked to a learn
 * record and a video.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class DubboStudyVideoRecordRes(
    val createTime: String,
    val createUserId: Int,
    val id: Int,
    val isDeleted: Boolean,
    val isFinish: Boolean,
    val lastStudyTime: Int,
    val studentLearnRecordId: Int,
    val studyDuration: Int,
    val updateTime: String,
    val updateUserId: Int,
    val videoManageId: Int
)
