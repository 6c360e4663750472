/*
 * Describes one exam question for a student, parsed from JSON by Gson, with its score, difficulty
 * and analysis.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

data class StudentExamineeQuestions(
        val analysis: String,
        val createTime: String,
        val createUserID: Any,
        val difficulty: Int,
        @SerializedName("ID") val id: Long,
        val isDeleted: Boolean,
        val isRight: Int,
        val options: Any,
        @SerializedName(value = "QuestionsCode",alternate = ["QuestionCode"])
        val questionsCode: String,
        @SerializedName(value = "QuestionsTitle",alternate = ["QuestionTitle"])
        val questionsTitle: String,
        @SerializedName(value = "QuestionsType",alternate = ["QuestionType"])
        val questionsType: Int,
        val remarks: Any,
        val score: Double
)
