/*
 * Holds exam settings: duration and pass score are Int, while the other eight fields are typed
 * Any, so readers must check their runtime type before use.
 */
package com.exam.wanghuolou.sesaasui.home.bean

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
