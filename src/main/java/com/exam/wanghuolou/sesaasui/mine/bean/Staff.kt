package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Fields typed Any take whatever JSON value arrives; under Gson numbers there become Double, so
 * cast them carefully.
 */
data class Staff(
        val CardNo: String,
        val CerNo: Any,
        val CreateTime: String,
        val CreateUserID: Any,
        val ID: Any,
        val IdentityId: Int,
        val IsDeleted: Any,
        val IsFill: Boolean,
        val IsOurUnit: Boolean,
        val Name: String,
        val PhoneNumber: String,
        val ResourceType: Any,
        val StationId: Int,
        val StationName: String,
        val Status: Int,
        val TradeID: Int,
        val TradeName: String
)
