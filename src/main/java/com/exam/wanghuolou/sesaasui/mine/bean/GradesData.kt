package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * One graded exam record. Fields typed Any have no fixed type here, so callers must check or cast
 * them before use.
 */
data class GradesData(
    val AfterSetting: Any,
    val BaseSetting: BaseSetting,
    val CreateTime: String,
    val CreateUserId: Any,
    val ExamNoTrain: Boolean,
    val ExamProjectName: String,
    val HandTime: String,
    val Id: Int,
    val InTheSetting: Any,
    val IsDeleted: Any,
    val IsNormal: Boolean,
    val IsQualified: Boolean,
    val PaperName: String,
    val Remarks: String,
    val ResultReference: Any,
    val ReviewStatus: Int,
    val Score: Any,
    val StartTime: String,
    val StudentExamineeQuestionsList: Any,
    val TotalScore: Double,
    val TradeName: String,
    val IsOrNotSendCertificate:Boolean
)
