/*
 * Holds one exam question parsed by Gson from JSON, plus mutable fields the client fills in while
 * the student answers. Being Serializable, a whole instance can be passed through Java
 * serialization.
 */
package com.exam.wanghuolou.sesaasui.home.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The alternate names let Gson read either the plural or the singular JSON key, so QuestionTitle
 * fills questionsTitle. The var fields at the end hold per-student answering state.
 */
data class StudentExamineeQuestions(
        private val serialVersionUID: Long = 2L,
        val analysis: String,
        val createTime: Any,
        val createUserID: Any,
        val difficulty: Int,
        @SerializedName("ID") val id: Long,
        val examQuestionId:Int,
        val isDeleted: Boolean,
        val isRight: Int,
        val options: List<Option>,
        @SerializedName(value = "QuestionsCode", alternate = ["QuestionCode"])
        val questionsCode: String,
        @SerializedName(value = "QuestionsTitle", alternate = ["QuestionTitle"])
        val questionsTitle: String,
        @SerializedName(value = "QuestionsType", alternate = ["QuestionType"])
        val questionsType: Int,
        val remarks: Any,
        val score: Double,

        var mQuestionPosition: Int,
        var isQuestion: Boolean ,// true为题目。 false 为 只为信息地址
        var isCollection:Boolean,
        var userAnswer:String,
        var collectionId:String

       )
        : Serializable
