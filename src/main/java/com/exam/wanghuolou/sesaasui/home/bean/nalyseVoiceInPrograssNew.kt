/*
 * Wraps an AnalyseVoiceIn payload with its status, message and success flag.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class nalyseVoiceInPrograssNew(
        val message: String,
        val response: AnalyseVoiceIn,
        val status: Int,
        val success: Boolean
)
