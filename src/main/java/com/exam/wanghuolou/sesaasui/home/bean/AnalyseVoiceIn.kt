/*
 * Plain value record holding two counts and one violation flag.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class AnalyseVoiceIn(
    val compareFaceCounts: Int,
    val isViolation: Boolean,
    val voiceCounts: Int
)
