/*
 * Describes a staff record that Gson parses from JSON, holding station and trade identifiers
 * alongside their names.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

data class Staff(
        val cardNo: String,
        val cerNo: Any,
        val createTime: String,
        val createUserID: Any,
        @SerializedName("ID") val id: Any,
        val identityId: Int,
        val isDeleted: Any,
        val isFill: Boolean,
        val isOurUnit: Boolean,
        val name: String,
        val phoneNumber: String,
        val resourceType: Any,
        val stationId: Int,
        val stationName: String,
        val status: Int,
        val tradeID: Int,
        val tradeName: String
)
