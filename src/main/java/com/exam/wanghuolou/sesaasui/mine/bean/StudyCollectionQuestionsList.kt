/*
 * Holds one collected question with its title, options, analysis and answer fields. It implements
 * Serializable, so Java serialization also needs every Option in options to be serializable.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import com.exam.wanghuolou.sesaasui.home.bean.Option
import java.io.Serializable

/**
 * Because id and isCollection are var, changing them in place also changes what equals and
 * hashCode return.
 */
data class StudyCollectionQuestionsList(
    val analysis: String,
    val createTime: String,
    val difficulty: Int,
    val examQuestionId: Int,
    var id: Int,
    var isCollection: Boolean,
    val isRight: Int,
    val options: List<Option>,
    val paperExamQuestionId: Long,
    val questionTitle: String,
    val questionType: Int
): Serializable {
}
