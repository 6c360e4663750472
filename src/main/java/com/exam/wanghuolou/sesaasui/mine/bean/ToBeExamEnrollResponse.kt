package com.exam.wanghuolou.sesaasui.mine.bean

import java.io.Serializable

// 待考报名页面 - 待考列表报名请求所需参数

data class ToBeExamEnrollResponse(
    val BackgroundImgUrl: String,
    val EnrollBeginTime: String,        // 报名开始时间
    val EnrollEndTime: String,          // 报名结束时间
    val ExamBeginTime: String,          // 考试开始时间
    val ExamEndTime: String,            // 考试结束时间
    val ExamEnrollInfoId: Int,          // 报考id
    val ExamPlace: String,              // 考试地点
    val ExamProcedure: String,          // 考试程序
    val ExamProjectInfoId: Int,         // 考试id
    val ExamProjectName: String,        // 考试名称
    val ExamProjectNotes: String,       // 考试内容
    val ExamProjectNumber: String,      // 考试项目代号
    val IdType: Int,
    val IsPay: Int,
    val IsVerification: Boolean,
    val PayAmount: Int,
    val StationCode: String,            // 职位代号
    val StationId: Int,
    val StationName: String,            // 报名工种
    val StationNotes: String,
    val TradeCode: String,              // 考试工种编码
    val TradeId: Int,
    val TradeName: String,       // 考试工种名称
    val TradeNotes: String,
    val TypeName: String,
    val StudentLearnRecordId: String,
    val IsPayed: Boolean,
    val IsApprove: Boolean

) : Serializable
