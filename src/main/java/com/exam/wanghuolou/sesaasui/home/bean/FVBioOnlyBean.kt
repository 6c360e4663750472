package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Wraps one FVBioOnlyBeanResponse with Message, Status and Success; Response is declared non-null.
 */
data class FVBioOnlyBean(
    val Message: String,
    val Response: FVBioOnlyBeanResponse,
    val Status: Int,
    val Success: Boolean
)
