package com.exam.wanghuolou.sesaasui.mine.bean

/**
 * All properties are declared non-null; Response holds the payload itself.
 */
data class MineAbout(
    val Message: String,
    val Response: MineAboutResponse,
    val Status: Int,
    val Success: Boolean
)
