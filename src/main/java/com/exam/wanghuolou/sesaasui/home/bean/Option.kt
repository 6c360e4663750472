package com.exam.wanghuolou.sesaasui.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * itemType selects the adapter's view type; IsChoice and isChecked start false and are the only
 * mutable fields.
 */
data class Option(
        val AnswerContent: String,
        val ID: Long,
        val IsAnswer: Boolean,
        var IsChoice: Boolean = false,
        var isChecked: Boolean = false,
        val StudentExamineeQuestionsId: Long,
        val StudyExamPaperQuestionsId: Long,
        override val itemType: Int
) : Serializable, MultiItemEntity
