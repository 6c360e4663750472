/*
 * Name and phone are required, stationID may be null, and personType and id default to null when
 * omitted.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class PositionCategory(val name: String,val phoneNumber: String,val stationID: Int?,val personType: Int? = null,val id: Int? = null)
