/*
 * Bundles a message, a numeric status, a success flag and one PersonalCenterResponse payload.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class PersonalCenterBean(val message: String,
                              val response: PersonalCenterResponse,
                              val status: Int,
                              val success: Boolean)
