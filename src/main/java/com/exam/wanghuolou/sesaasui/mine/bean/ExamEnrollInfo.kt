/*
 * Links an exam enrollment to a learn record, with its payment status.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class ExamEnrollInfo(
    val examEnrollId: Int,
    val studentLearnRecordId: Int,
	val examDeviateStudy: Int,
	val isPayed: Boolean
)
