/*
 * Describes one answer option parsed by Gson, with ID mapped to id; as a MultiItemEntity, its
 * itemType lets a multi-type adapter choose the item layout.
 */
package com.exam.wanghuolou.sesaasui.home.bean

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * isChoice and isChecked default to false and are the only mutable fields, so selection state can
 * change after parsing.
 */
data class Option(
        val answerContent: String,
        @SerializedName("ID") val id: Long,
        val isAnswer: Boolean,
        var isChoice: Boolean = false,
        var isChecked: Boolean = false,
        val studentExamineeQuestionsId: Long,
        val studyExamPaperQuestionsId: Long,
        override val itemType: Int
) : Serializable, MultiItemEntity
