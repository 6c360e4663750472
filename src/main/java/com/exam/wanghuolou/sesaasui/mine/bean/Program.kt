/*
 * Of its eleven fields, only three Booleans and stationName have concrete types; the other seven
 * are non-null Any, so readers must check or cast them before use.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class Program(val agencyInfoId: Any,
                   val createTime: Any,
                   val createUserId: Any,
                   val handsOn: Boolean,
                   val id: Any,
                   val isDeleted: Any,
                   val offLine: Boolean,
                   val online: Boolean,
                   val stationCode: Any,
                   val stationId: Any,
                   val stationName: String)
