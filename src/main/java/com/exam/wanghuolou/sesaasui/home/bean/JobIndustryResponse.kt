/*
 * Carries seventeen read-only properties, from which the data class derives equality, hashing,
 * copy and toString.
 */
package com.exam.wanghuolou.sesaasui.home.bean

/**
 * All properties are non-null; remarks and reservedFieldString accept any non-null value.
 */
data class JobIndustryResponse(
    val code: String,
    val content: String,
    val createTime: String,
    val createUserId: Int,
    val dataType: Int,
    val departmentInfoId: Int,
    val id: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val isRelation: Boolean,
    val name: String,
    val remarks: Any,
    val reservedFieldInt: Double,
    val reservedFieldString: Any,
    val socialUnitType: String,
    val sortNo: Int,
    val tradeType: Int
)
