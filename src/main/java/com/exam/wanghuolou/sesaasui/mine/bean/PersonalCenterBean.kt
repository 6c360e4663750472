package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * Envelope holding Message, Status and Success around one non-null PersonalCenterResponse.
 */
data class PersonalCenterBean(val Message: String,
                              val Response: PersonalCenterResponse,
                              val Status: Int,
                              val Success: Boolean)
