/*
 * Staff qualification totals with their staff list, filled in by Gson.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Only ID uses a remapped JSON key; other keys match property names.
 */
data class QualifiedStaffs(
    val createTime: Any,
    val createUserID: Any,
    @SerializedName("ID") val id: Any,
    val isDeleted: Any,
    val rate: Double,
    val staffList: List<Staff>,
    val staffs: Int,
    val trainStaffs: Int
)
