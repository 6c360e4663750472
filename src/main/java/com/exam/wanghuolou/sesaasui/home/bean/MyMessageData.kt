package com.exam.wanghuolou.sesaasui.home.bean

/**
 * IsRead alone is mutable; CreateUserID and FailReason are typed Any, so check types before
 * casting.
 */
data class MyMessageData(
        val Content: String,
        val CreateTime: String,
        val CreateUserID: Any,
        val FailReason: Any,
        val ID: Int,
        val IsDeleted: Boolean,
        var IsRead: Boolean,
        val Name: String,
        val NoticeStatus: Int,
        val NoticeTime: String,
        val PhoneNumber: String,
        val RecordName: String,
        val StudentExamineeAccountID: Int,
        val StudentNoticeRecordID: Int
)
