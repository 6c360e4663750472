package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * MaterialAndVideoList may be empty; the record object itself is required.
 */
data class VideoStudyInfo(
    val dubboStudyVideoRecordRes: DubboStudyVideoRecordRes,
    val materialAndVideoList: MutableList<MaterialAndVideo>
)
