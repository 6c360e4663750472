package com.exam.wanghuolou.sesaasui.home.bean

import java.io.Serializable

/**
 * Serializable requires every property to stay serializable (String and Int here); adding a
 * non-serializable type fails only at runtime.
 */
data class StudentApproveResponse(
        val CardAndHeadPhotoUrl: String,
        val CardNo: String,
        val CardPhotoUrl: String,
        val Gender: Int,
        val HeadPhotoUrl: String,
        val Id: Int,
        val IdTypeName: String,
        val IdType: Int,
        val IsExemptTrain: Int,
        val Name: String,
        val PhoneNumber: String,
        val Remarks: String,
        val ReviewStatus: String,
        val SocialUnitId: Int,
        val SocialUnitName: String,
        val SocialCreditNumber: String,
        val StationId: Int,
        val StationName: String,
        val TradeId: Int,
        val TradeName: String,
        val PositionName: String,
        val UnitAddress: String
) : Serializable
