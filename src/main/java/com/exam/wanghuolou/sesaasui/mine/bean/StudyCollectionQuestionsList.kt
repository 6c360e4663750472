package com.exam.wanghuolou.sesaasui.mine.bean

import com.exam.wanghuolou.sesaasui.home.bean.Option
import java.io.Serializable

/**
 * Serializing this also requires each Option to be serializable. Only Id and IsCollection can
 * change after construction.
 */
data class StudyCollectionQuestionsList(
    val Analysis: String,
    val CreateTime: String,
    val Difficulty: Int,
    val ExamQuestionId: Int,
    var Id: Int,
    var IsCollection: Boolean,
    val IsRight: Int,
    val Options: List<Option>,
    val PaperExamQuestionId: Long,
    val QuestionTitle: String,
    val QuestionType: Int
): Serializable {
}
