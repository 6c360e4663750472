package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Only Rate, StaffList and the two counts are typed; Any fields need casting.
 */
data class QualifiedStaffs(
    val CreateTime: Any,
    val CreateUserID: Any,
    val ID: Any,
    val IsDeleted: Any,
    val Rate: Double,
    val StaffList: List<Staff>,
    val Staffs: Int,
    val TrainStaffs: Int
)
