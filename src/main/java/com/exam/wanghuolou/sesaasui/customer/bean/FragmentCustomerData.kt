package com.exam.wanghuolou.sesaasui.customer.bean

/**
 * CreateUserID, IsDeleted and QuestionAnswerTypeID are typed Any, so type-check them before use.
 */
data class FragmentCustomerData(
    val AnswerContent: String,
    val CreateTime: String,
    val CreateUserID: Any,
    val ID: Int,
    val IsDeleted: Any,
    val IsRecommend: Boolean,
    val Name: String,
    val QuestionAnswerTypeID: Any,
    val TypeName: String
)
