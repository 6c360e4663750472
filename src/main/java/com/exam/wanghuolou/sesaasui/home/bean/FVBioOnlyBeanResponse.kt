/*
 * Carries the bizId and token strings nested inside an FVBioOnlyBean reply.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class FVBioOnlyBeanResponse(
    val bizId: String,
    val token: String
)
