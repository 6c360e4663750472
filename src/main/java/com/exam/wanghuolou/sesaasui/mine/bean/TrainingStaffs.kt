/*
 * Holds the Staff list, a Double rate and the staffs and trainStaffs counts, with the remaining
 * fields typed Any.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

import com.google.gson.annotations.SerializedName

data class TrainingStaffs(
    val createTime: Any,
    val createUserID: Any,
    @SerializedName("ID") val id: Any,
    val isDeleted: Any,
    val rate: Double,
    val staffList: List<Staff>,
    val staffs: Int,
    val trainStaffs: Int
)
