/*
 * Flat immutable record for one listed item; several fields are typed Any rather than a concrete
 * type.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class ArticleDetailData(
    val annexs: Any,
    val content: Any,
    val coverPhotoUrl: String,
    val coverPhotoWebUrl: String,
    val createTime: String,
    val createUserID: Any,
    val departmentInfoId: Int,
    val ID: Int,
    val informationType: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val isHtml: Boolean,
    val isSetTop: Boolean,
    val remarks: String,
    val setTopTime: Any,
    val title: String
)
