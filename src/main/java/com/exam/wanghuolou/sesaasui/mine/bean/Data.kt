/*
 * Groups a person type and station name with their staff entries.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class Data(
    val personType: Int,
    val staffList: List<StudentSocialStaff>,
    val stationName: String
)
