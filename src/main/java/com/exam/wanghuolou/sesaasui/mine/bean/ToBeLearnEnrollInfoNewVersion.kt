package com.exam.wanghuolou.sesaasui.mine.bean

/**
 *
 * 待学习的班级信息
 *
 * Online 线上
 *
 * OffLine 线下
 *
 */
data class ToBeLearnEnrollInfoNewVersion(
    val agencyInfoId: Int,
    val agencyName: String,
    val examDeviateStudy: Int,
    val handsOn: Boolean,
    val isChange: Boolean,
    val isGenerateOrder: Boolean,
    val offLine: Boolean,
    val online: Boolean,
    val orderCode: String,
    val orderStatus: Int,
    val qualifiedLineDuration: Double,
    val realityLearnDuration: Double,
    val stationCode: String,
    val stationId: Int,
    val stationName: String,
    val status: Int,
    val studentLearnRecordId: Int,
    val tradeCode: String,
    val tradeId: Int,
    val studyStatus: Int,
    val tradeName: String,
    val webUrl: String
)
