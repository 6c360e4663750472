package com.exam.wanghuolou.sesaasui.home.bean

import java.io.Serializable

/**
 * Serializable needs every field to serialize, and AgencyInfoId is typed Any, so its runtime value
 * must too.
 */
data class HomeCheckIsAllowResponse(
    val AgencyInfoId: Any,
    val Code: Int,
    val ExamEnrollInfoId: Int,
    val IdType: Int,
    val IsExamEnroll: Boolean,
    val IsExemptTrain: Int,
    val IsVerification: Boolean,
    val StationId: Int,
    val StationName: String,
    val TradeId: Int,
    val TradeName: String,
    val TypeName: String,
    val StationCode:String,
    val TradeCode:String
) : Serializable
