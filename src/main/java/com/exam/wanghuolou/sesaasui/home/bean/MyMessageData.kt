/*
 * Holds one message record parsed by Gson, with the JSON key ID mapped to id; isRead is the only
 * field that can change after parsing.
 */
package com.exam.wanghuolou.sesaasui.home.bean

import com.google.gson.annotations.SerializedName

/**
 * createUserID and failReason are typed Any, so they take whatever JSON value arrives with no type
 * check.
 */
data class MyMessageData(
        val content: String,
        val createTime: String,
        val createUserID: Any,
        val failReason: Any,
        @SerializedName("ID") val id: Int,
        val isDeleted: Boolean,
        var isRead: Boolean,
        val name: String,
        val noticeStatus: Int,
        val noticeTime: String,
        val phoneNumber: String,
        val recordName: String,
        val studentExamineeAccountID: Int,
        val studentNoticeRecordID: Int
)
