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
    val AgencyInfoId: Int,
    val AgencyName: String,
    val ExamDeviateStudy: Int,
    val HandsOn: Boolean,
    val IsChange: Boolean,
    val IsGenerateOrder: Boolean,
    val OffLine: Boolean,
    val Online: Boolean,
    val OrderCode: String,
    val OrderStatus: Int,
    val QualifiedLineDuration: Double,
    val RealityLearnDuration: Double,
    val StationCode: String,
    val StationId: Int,
    val StationName: String,
    val Status: Int,
    val StudentLearnRecordId: Int,
    val TradeCode: String,
    val TradeId: Int,
    val StudyStatus: Int,
    val TradeName: String,
    val WebUrl: String
)
