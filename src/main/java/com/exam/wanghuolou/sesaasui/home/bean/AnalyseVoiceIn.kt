package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Immutable value holder; equals and copy cover both counts and the flag.
 */
data class AnalyseVoiceIn(
    val CompareFaceCounts: Int,
    val IsViolation: Boolean,
    val VoiceCounts: Int
)
