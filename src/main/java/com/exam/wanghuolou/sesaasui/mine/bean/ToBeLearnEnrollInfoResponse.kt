package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Data class, so equals and hashCode compare all fifteen fields, the Double durations included.
 */
data class ToBeLearnEnrollInfoResponse(val agencyInfoId: Int,
val agencyName: String,  //机构名称
val handsOn: Boolean,  //仿真练习
val isChange: Boolean,//是否切换
val offLine: Boolean,//线下
val online: Boolean,//线上
val qualifiedLineDuration: Double,//合格线时长
val realityLearnDuration: Double,
val stationCode: String,  //报考站位编号
val stationId: Int,
val stationName: String,
val tradeCode: String, //报考工种编号
val tradeId: Int,  //报考工种id
val tradeName: String,  //报考工种名称
val webUrl: String
) {
}
