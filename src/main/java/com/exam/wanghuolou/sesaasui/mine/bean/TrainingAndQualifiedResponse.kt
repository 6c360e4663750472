package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Groups qualified and training staff; neither group can be null.
 */
data class TrainingAndQualifiedResponse(
    val QualifiedStaffs: QualifiedStaffs,
    val TrainingStaffs: TrainingStaffs
)
