package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * The four Any fields need a cast before typed use.
 */
data class TrainingStaffs(
    val CreateTime: Any,
    val CreateUserID: Any,
    val ID: Any,
    val IsDeleted: Any,
    val Rate: Double,
    val StaffList: List<Staff>,
    val Staffs: Int,
    val TrainStaffs: Int
)
