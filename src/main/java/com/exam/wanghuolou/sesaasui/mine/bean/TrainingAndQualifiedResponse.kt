/*
 * Combines the QualifiedStaffs and TrainingStaffs values into one immutable data object.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class TrainingAndQualifiedResponse(
    val qualifiedStaffs: QualifiedStaffs,
    val trainingStaffs: TrainingStaffs
)
