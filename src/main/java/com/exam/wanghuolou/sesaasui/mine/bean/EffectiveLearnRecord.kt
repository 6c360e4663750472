package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Fields typed Any have no fixed type here, so readers must check or cast before use.
 * IsShowMockExam and IsShowSimulationPractice default to true when omitted, while AllowLearnScope
 * and IsShowInternalExamination have no default and must always be given.
 */
data class EffectiveLearnRecord(
    val AfterAgencyInfoName: Any,
    val AfterEnrollId: Any,
    val AfterLearnId: Any,
    val AfterStationId: Any,
    val AfterTradeId: Any,
    val AfterTradeName: Any,
    val AgencyInfoId: Int,
    val AgencyInfoName: Any,
    val AllowExam: Int,
    val CardNo: Any,
    val ChangeAgency: Int,
    val ChangeEnroll: Int,
    val ChangeTime: Any,
    val CreateTime: String,
    val CreateUserId: Int,
    val ExamEnrollInfoId: Int,
    val HandsOnDuration: Double,
    val Id: Int,
    val IsDeleted: Int,
    val IsEffective: Boolean,
    val IsPayed: Boolean,
    val IsStandard: Int,
    val Name: String,
    val OffLineDuration: Double,
    val OnlineDuration: Double,
    val OriginEnrollId: Int,
    val PhoneNumber: String,
    val QualifiedLineDuration: Double,
    val Remarks: String,
    val RequestSource: String,
    val SocialCreditNumber: Any,
    val StationId: Int,
    val StationName: String,
    val Status: Int,
    val StudentAccountId: Int,
    val TradeId: Int,
    val TradeName: String,
    val UnitName: String,
    val IsFillAddress: Boolean,
    val IsShowMockExam: Boolean = true,
    val IsShowSimulationPractice: Boolean = true,
    val AllowLearnScope: Int,
    val IsShowInternalExamination: Boolean
)
