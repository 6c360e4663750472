package com.exam.wanghuolou.sesaasui.mine.bean

import java.io.Serializable

// 待考报名页面 - 待考列表报名请求所需参数

data class ToBeExamEnrollResponse(
    val backgroundImgUrl: String,
    val enrollBeginTime: String,        // 报名开始时间
    val enrollEndTime: String,          // 报名结束时间
    val examBeginTime: String,          // 考试开始时间
    val examEndTime: String,            // 考试结束时间
    val examEnrollInfoId: Int,          // 报考id
    val examPlace: String,              // 考试地点
    val examProcedure: String,          // 考试程序
    val examProjectInfoId: Int,         // 考试id
    val examProjectName: String,        // 考试名称
    val examProjectNotes: String,       // 考试内容
    val examProjectNumber: String,      // 考试项目代号
    val idType: Int,
    val isPay: Int,
    val isVerification: Boolean,
    val payAmount: Int,
    val stationCode: String,            // 职位代号
    val stationId: Int,
    val stationName: String,            // 报名工种
    val stationNotes: String,
    val tradeCode: String,              // 考试工种编码
    val tradeId: Int,
    val tradeName: String,       // 考试工种名称
    val tradeNotes: String,
    val typeName: String,
    val studentLearnRecordId: String,
    val isPayed: Boolean,
    val isApprove: Boolean

) : Serializable
