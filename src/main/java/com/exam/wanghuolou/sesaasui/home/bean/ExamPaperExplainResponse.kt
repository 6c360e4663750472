/*
 * Carries the exam explanation held in ExamPaperExplain's response field: duration, pass line, and
 * question counts and scores for each question type.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class ExamPaperExplainResponse(
    val examDuration: Int,
    val examProjectName: String,
    val examProjectNumber: String,
    val judgeCount: Int,
    val judgeScore: Double,
    val multipleCount: Int,
    val multipleScore: Double,
    val passScoreLine: Int,
    val singleCount: Int,
    val singleScore: Double,
    val totalScore: Double,
    val tradeName: String,
    val examProjectInfoId:Int,
    val isOrNotSendCertificate:Boolean
)
