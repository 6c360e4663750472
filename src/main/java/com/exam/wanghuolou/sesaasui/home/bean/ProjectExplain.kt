package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Wraps an ExplainResponse payload together with its Success, Status and Message fields.
 */
data class ProjectExplain(
        val Message: String,
        val Response: ExplainResponse,
        val Status: Int,
        val Success: Boolean
)
