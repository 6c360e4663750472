/*
 * Holds one record's values as an immutable object with no behaviour of its own; because it is a
 * data class, equality, hashing, toString and copy all use every constructor property.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Properties typed Any accept any non-null value, so a reader must check the runtime type before
 * using one. Only isShowMockExam and isShowSimulationPractice have defaults (true) and can be
 * omitted; every other argument, including isShowInternalExamination, is required.
 */
data class EffectiveLearnRecord(
    val afterAgencyInfoName: Any,
    val afterEnrollId: Any,
    val afterLearnId: Any,
    val afterStationId: Any,
    val afterTradeId: Any,
    val afterTradeName: Any,
    val agencyInfoId: Int,
    val agencyInfoName: Any,
    val allowExam: Int,
    val cardNo: Any,
    val changeAgency: Int,
    val changeEnroll: Int,
    val changeTime: Any,
    val createTime: String,
    val createUserId: Int,
    val examEnrollInfoId: Int,
    val handsOnDuration: Double,
    val id: Int,
    val isDeleted: Int,
    val isEffective: Boolean,
    val isPayed: Boolean,
    val isStandard: Int,
    val name: String,
    val offLineDuration: Double,
    val onlineDuration: Double,
    val originEnrollId: Int,
    val phoneNumber: String,
    val qualifiedLineDuration: Double,
    val remarks: String,
    val requestSource: String,
    val socialCreditNumber: Any,
    val stationId: Int,
    val stationName: String,
    val status: Int,
    val studentAccountId: Int,
    val tradeId: Int,
    val tradeName: String,
    val unitName: String,
    val isFillAddress: Boolean,
    val isShowMockExam: Boolean = true,
    val isShowSimulationPractice: Boolean = true,
    val allowLearnScope: Int,
    val isShowInternalExamination: Boolean
)
