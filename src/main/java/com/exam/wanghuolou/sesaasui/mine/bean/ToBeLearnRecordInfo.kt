package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * PostTeachMaterialMethod is a plain Int, so values other than 0, 1 or 2 are accepted unchecked.
 */
data class ToBeLearnRecordInfo(
         val LearningFee: Double, //预交培训费用
        val Name: String, //培训学员姓名
        val OrderCode: String, //订单唯一编号
        val PhoneNumber: String, //培训学员电话
        val PostTeachMaterialMethod: Int, //线上教材配送方式 0无配送 1邮寄 2自提
        val StationCode: String, //报考站位编号
        val StationId: Int,  //报考站位ID
        val StationName: String, //报考站位名称
        val StudentAccountId: Int, //学号账号ID
        val TradeCode: String, //报考工种编号
        val TradeId: Int, //报考工种id
        val TradeName: String //报考工种名称


) {
}
