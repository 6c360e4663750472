package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * PostTeachMaterialMethod is a plain Int, so values other than 0, 1 or 2 are accepted unchecked.
 */
data class ToBeLearnRecordInfo(
         val learningFee: Double, //预交培训费用
        val name: String, //培训学员姓名
        val orderCode: String, //订单唯一编号
        val phoneNumber: String, //培训学员电话
        val postTeachMaterialMethod: Int, //线上教材配送方式 0无配送 1邮寄 2自提
        val stationCode: String, //报考站位编号
        val stationId: Int,  //报考站位ID
        val stationName: String, //报考站位名称
        val studentAccountId: Int, //学号账号ID
        val tradeCode: String, //报考工种编号
        val tradeId: Int, //报考工种id
        val tradeName: String //报考工种名称


) {
}
