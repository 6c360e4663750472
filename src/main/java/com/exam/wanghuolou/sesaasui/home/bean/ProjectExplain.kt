/*
 * Bundles a status code, success flag and message with an ExplainResponse payload.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class ProjectExplain(
        val message: String,
        val response: ExplainResponse,
        val status: Int,
        val success: Boolean
)
