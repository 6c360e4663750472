/*
 * Holds one response record of ids, names, codes and flags as an immutable data class with
 * generated equality and copy.
 */
package com.exam.wanghuolou.sesaasui.home.bean

import java.io.Serializable

/**
 * Java serialization needs every stored property value to be serializable, and agencyInfoId is
 * typed Any, so that depends on what is assigned.
 */
data class HomeCheckIsAllowResponse(
    val agencyInfoId: Any,
    val code: Int,
    val examEnrollInfoId: Int,
    val idType: Int,
    val isExamEnroll: Boolean,
    val isExemptTrain: Int,
    val isVerification: Boolean,
    val stationId: Int,
    val stationName: String,
    val tradeId: Int,
    val tradeName: String,
    val typeName: String,
    val stationCode:String,
    val tradeCode:String
) : Serializable
