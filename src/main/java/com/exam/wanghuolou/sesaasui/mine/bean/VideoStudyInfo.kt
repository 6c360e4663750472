package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * MaterialAndVideoList may be empty; the record object itself is required.
 */
data class VideoStudyInfo(
    val DubboStudyVideoRecordRes: DubboStudyVideoRecordRes,
    val MaterialAndVideoList: List<MaterialAndVideo>
)
