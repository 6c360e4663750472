/*
 * Pairs a fixed title with a content list that can be reassigned after construction.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class FirefightersBean(
    val title: String,
    var content: List<String>
)
