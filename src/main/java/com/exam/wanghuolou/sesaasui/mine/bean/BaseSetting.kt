/*
 * Holds base settings as immutable values; only examDuration and passScoreLine are Int, while the
 * rest are Any and need casting.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class BaseSetting(
    val examDuration: Int,
    val handPaperDuration: Any,
    val isHandPaper: Any,
    val isLate: Any,
    val lateDuration: Any,
    val multiChoiceTime: Any,
    val passScoreLine: Int,
    val singleChoiceTime: Any,
    val trueFalseTime: Any,
    val viewResult: Any
)
