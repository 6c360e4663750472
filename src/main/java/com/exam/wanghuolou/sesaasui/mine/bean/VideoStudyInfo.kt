package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * MaterialAndVideoList may be empty; the record is null while no video of it has been studied.
 */
data class VideoStudyInfo(
    val dubboStudyVideoRecordRes: DubboStudyVideoRecordRes?,
    val materialAndVideoList: MutableList<MaterialAndVideo>
)
