package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Data class, so equals and hashCode compare all fifteen fields, the Double durations included.
 */
data class ToBeLearnEnrollInfoResponse(val AgencyInfoId: Int,
val AgencyName: String,  //机构名称
val HandsOn: Boolean,  //仿真练习
val IsChange: Boolean,//是否切换
val OffLine: Boolean,//线下
val Online: Boolean,//线上
val QualifiedLineDuration: Double,//合格线时长
val RealityLearnDuration: Double,
val StationCode: String,  //报考站位编号
val StationId: Int,
val StationName: String,
val TradeCode: String, //报考工种编号
val TradeId: Int,  //报考工种id
val TradeName: String,  //报考工种名称
val WebUrl: String
) {
}
