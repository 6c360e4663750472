package com.exam.wanghuolou.sesaasui.home.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills code, title and type from either the plural or the singular JSON key. As a
 * Serializable, every value it holds, including the Any fields and each Option, must itself be
 * serializable when written.
 */
data class StudentExamineeQuestions(
        private val serialVersionUID: Long = 2L,
        val Analysis: String,
        val CreateTime: Any,
        val CreateUserID: Any,
        val Difficulty: Int,
        val ID: Long,
        val ExamQuestionId:Int,
        val IsDeleted: Boolean,
        val IsRight: Int,
        val Options: List<Option>,
        @SerializedName(value = "QuestionsCode", alternate = ["QuestionCode"])
        val QuestionsCode: String,
        @SerializedName(value = "QuestionsTitle", alternate = ["QuestionTitle"])
        val QuestionsTitle: String,
        @SerializedName(value = "QuestionsType", alternate = ["QuestionType"])
        val QuestionsType: Int,
        val Remarks: Any,
        val Score: Double,

        var mQuestionPosition: Int,
        var IsQuestion: Boolean ,// true为题目。 false 为 只为信息地址
        var IsCollection:Boolean,
        var userAnswer:String,
        var CollectionId:String

       )
        : Serializable
