/*
 * Holds the student record returned inside StudentApprove: identity, photos, employer, station and
 * trade. It implements Serializable, so it can travel through an Intent or Bundle.
 */
package com.exam.wanghuolou.sesaasui.home.bean

import java.io.Serializable

/**
 * Every field is a non-null val. Numeric ids sit beside their display names, such as tradeId with
 * tradeName.
 */
data class StudentApproveResponse(
        val cardAndHeadPhotoUrl: String,
        val cardNo: String,
        val cardPhotoUrl: String,
        val gender: Int,
        val headPhotoUrl: String,
        val id: Int,
        val idTypeName: String,
        val idType: Int,
        val isExemptTrain: Int,
        val name: String,
        val phoneNumber: String,
        val remarks: String,
        val reviewStatus: String,
        val socialUnitId: Int,
        val socialUnitName: String,
        val socialCreditNumber: String,
        val stationId: Int,
        val stationName: String,
        val tradeId: Int,
        val tradeName: String,
        val positionName: String,
        val unitAddress: String
) : Serializable
