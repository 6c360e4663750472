package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads either the QuestionsX or QuestionX key into the same field, but always writes the
 * plural name when serializing.
 */
data class StudentExamineeQuestions(
        val Analysis: String,
        val CreateTime: String,
        val CreateUserID: Any,
        val Difficulty: Int,
        val ID: Long,
        val IsDeleted: Boolean,
        val IsRight: Int,
        val Options: Any,
        @SerializedName(value = "QuestionsCode",alternate = ["QuestionCode"])
        val QuestionsCode: String,
        @SerializedName(value = "QuestionsTitle",alternate = ["QuestionTitle"])
        val QuestionsTitle: String,
        @SerializedName(value = "QuestionsType",alternate = ["QuestionType"])
        val QuestionsType: Int,
        val Remarks: Any,
        val Score: Double
)
