package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Fields typed Any accept a value of any type, so callers must check its runtime type before use.
 * ProjectId alone has a default and can be omitted when constructing.
 */
data class PersonalCenterResponse(
    val Address: String,
    val AgencyUid: Any,
    val CardAndHeadPhotoUrl: Any,
    val CardNo: String,
    val CardPhotoUrl: Any,
    val SocialCreditNumber: String,
    val City: Any,
    val CityCode: Any,
    val DistrictCode: Any,
    val Gender: Any,
    val HeadPhotoUrl: String,
    val Id: Int,
    val IdType: Int,
    val IsEnable: Boolean,
    val Name: String,
    val PhoneNumber: String,
    val ProjectId:String="",
    val ProjectName: String,
    val Province: Any,
    val ProvinceCode: Any,
    val Region: Any,
    val RequestSource: String,
    val SocialUnitId: Int,
    val StationCode: String,
    val StationName: Any,
    val Status: Int,
    val Town: Any,
    val TownCode: Any,
    val TradeCode: String,
    val TradeName: Any,
    val TrainingMethod: Any,
    val TypeName: String,
    val UnitName: String,
    val NameInShort: String,
    val SkipBinding: Boolean,
    val AllowLearnScope:Int
)
