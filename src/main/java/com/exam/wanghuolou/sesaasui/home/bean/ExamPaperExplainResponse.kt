package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Payload of ExamPaperExplain.Response. PassScoreLine is Int while the scores are Double, so
 * comparisons widen it.
 */
data class ExamPaperExplainResponse(
    val ExamDuration: Int,
    val ExamProjectName: String,
    val ExamProjectNumber: String,
    val JudgeCount: Int,
    val JudgeScore: Double,
    val MultipleCount: Int,
    val MultipleScore: Double,
    val PassScoreLine: Int,
    val SingleCount: Int,
    val SingleScore: Double,
    val TotalScore: Double,
    val TradeName: String,
    val ExamProjectInfoId:Int,
    val IsOrNotSendCertificate:Boolean
)
