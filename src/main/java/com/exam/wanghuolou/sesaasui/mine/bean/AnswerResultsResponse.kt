/*
 * Holds one parsed exam answer result: paper and project names, start and hand-in times, the score
 * against the total score, pass and normal flags, and the per-question records, with several
 * loosely typed fields.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the question list from either the "StudentExamineeQuestionsList" key or the
 * "StudyExamPaperQuestionsList" key, so one class reads both kinds of payload.
 */
data class AnswerResultsResponse(
    val afterSetting: Any,
    val baseSetting: AnswerBaseSetting,
    val createTime: String,
    val createUserID: Any,
    val examNoTrain: Any,
    val examProjectName: String,
    val handTime: String,
    val id: Int,
    val inTheSetting: Any,
    val isDeleted: Any,
    val isNormal: Boolean,
    val isQualified: Boolean,
    val paperName: String,
    val remarks: String,
    val resultReference: String,
    val reviewStatus: Any,
    val score: Double,
    val startTime: String,
    @SerializedName(value = "StudentExamineeQuestionsList", alternate = ["StudyExamPaperQuestionsList"])
    val studentExamineeQuestionsList: List<StudentExamineeQuestions>,
    val totalScore: Double,
    val tradeName: String,
    val isShowAnalyze: Boolean,
    val isOrNotSendCertificate: Boolean
)
