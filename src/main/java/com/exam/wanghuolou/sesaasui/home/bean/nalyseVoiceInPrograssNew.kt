package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Status, Success and Message describe the call's outcome; the payload is in Response.
 */
data class nalyseVoiceInPrograssNew(
        val Message: String,
        val Response: AnalyseVoiceIn,
        val Status: Int,
        val Success: Boolean
)
