/*
 * Holds one exam record: start and hand-in time strings, paper and project names, pass, review and
 * certificate flags and a Double total score; fields typed Any have no fixed shape.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class GradesData(
    val afterSetting: Any,
    val baseSetting: BaseSetting,
    val createTime: String,
    val createUserId: Any,
    val examNoTrain: Boolean,
    val examProjectName: String,
    val handTime: String,
    val id: Int,
    val inTheSetting: Any,
    val isDeleted: Any,
    val isNormal: Boolean,
    val isQualified: Boolean,
    val paperName: String,
    val remarks: String,
    val resultReference: Any,
    val reviewStatus: Int,
    val score: Any,
    val startTime: String,
    val studentExamineeQuestionsList: Any,
    val totalScore: Double,
    val tradeName: String,
    val isOrNotSendCertificate:Boolean
)
