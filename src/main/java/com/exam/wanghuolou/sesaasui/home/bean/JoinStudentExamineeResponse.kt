package com.exam.wanghuolou.sesaasui.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 考试题目
 */

data class JoinStudentExamineeResponse(
    private val serialVersionUID: Long = 1L,
    val afterSetting: Any,
    val baseSetting: BaseSetting,
    val createTime: String,
    val createUserID: Any,
    val examNoTrain: Boolean,
    val examCountDown: Long,
    val examProjectName: String,
    val handTime: Any,
    val id: Int,
    val examQuestionId: Int,
    val inTheSetting: Any,
    val isDeleted: Any,
    val isNormal: Any,
    val isQualified: Any,
    val paperName: String,
    val remarks: Any,
    val resultReference: Any,
    val reviewStatus: Any,
    val score: Int,
    val startTime: Any,
    @SerializedName(value = "StudentExamineeQuestionsList", alternate = ["StudyExamPaperQuestionsList"]) val studentExamineeQuestionsList: List<StudentExamineeQuestions>,
    val totalScore: Any,
    val tradeName: Any
) : Serializable
