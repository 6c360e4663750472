package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Most fields are non-null Any, so callers must check or cast before use. Only HandsOn, OffLine,
 * Online and StationName have concrete types.
 */
data class Program(val AgencyInfoId: Any,
                   val CreateTime: Any,
                   val CreateUserId: Any,
                   val HandsOn: Boolean,
                   val Id: Any,
                   val IsDeleted: Any,
                   val OffLine: Boolean,
                   val Online: Boolean,
                   val StationCode: Any,
                   val StationId: Any,
                   val StationName: String)
