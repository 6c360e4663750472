package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Every field is non-null, so each instance must carry all four values.
 */
data class ExamEnrollInfo(
    val ExamEnrollId: Int,
    val StudentLearnRecordId: Int,
	val ExamDeviateStudy: Int,
	val IsPayed: Boolean
)
