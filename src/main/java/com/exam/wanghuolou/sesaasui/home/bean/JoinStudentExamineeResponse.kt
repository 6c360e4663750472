package com.exam.wanghuolou.sesaasui.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 考试题目
 */

data class JoinStudentExamineeResponse(
    private val serialVersionUID: Long = 1L,
    val AfterSetting: Any,
    val BaseSetting: BaseSetting,
    val CreateTime: String,
    val CreateUserID: Any,
    val ExamNoTrain: Boolean,
    val ExamCountDown: Long,
    val ExamProjectName: String,
    val HandTime: Any,
    val Id: Int,
    val ExamQuestionId: Int,
    val InTheSetting: Any,
    val IsDeleted: Any,
    val IsNormal: Any,
    val IsQualified: Any,
    val PaperName: String,
    val Remarks: Any,
    val ResultReference: Any,
    val ReviewStatus: Any,
    val Score: Int,
    val StartTime: Any,
    @SerializedName(value = "StudentExamineeQuestionsList", alternate = ["StudyExamPaperQuestionsList"]) val StudentExamineeQuestionsList: List<StudentExamineeQuestions>,
    val TotalScore: Any,
    val TradeName: Any
) : Serializable
