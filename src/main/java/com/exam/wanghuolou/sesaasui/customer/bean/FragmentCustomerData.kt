/*
 * One question-and-answer entry with its answer text, type name and recommend flag.
 */
package com.exam.wanghuolou.sesaasui.customer.bean

import com.google.gson.annotations.SerializedName

data class FragmentCustomerData(
    val answerContent: String,
    val createTime: String,
    val createUserID: Any,
    @SerializedName("ID") val id: Int,
    val isDeleted: Any,
    val isRecommend: Boolean,
    val name: String,
    val questionAnswerTypeID: Any,
    val typeName: String
)
