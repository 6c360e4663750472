package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys to identically named properties; the question list also reads
 * StudyExamPaperQuestionsList. Any-typed properties hold Gson's raw parse, such as maps, doubles
 * or null.
 */
data class AnswerResultsResponse(
    val AfterSetting: Any,
    val BaseSetting: AnswerBaseSetting,
    val CreateTime: String,
    val CreateUserID: Any,
    val ExamNoTrain: Any,
    val ExamProjectName: String,
    val HandTime: String,
    val Id: Int,
    val InTheSetting: Any,
    val IsDeleted: Any,
    val IsNormal: Boolean,
    val IsQualified: Boolean,
    val PaperName: String,
    val Remarks: String,
    val ResultReference: String,
    val ReviewStatus: Any,
    val Score: Double,
    val StartTime: String,
    @SerializedName(value = "StudentExamineeQuestionsList", alternate = ["StudyExamPaperQuestionsList"])
    val StudentExamineeQuestionsList: List<StudentExamineeQuestions>,
    val TotalScore: Double,
    val TradeName: String,
    val IsShowAnalyze: Boolean,
    val IsOrNotSendCertificate: Boolean
)
