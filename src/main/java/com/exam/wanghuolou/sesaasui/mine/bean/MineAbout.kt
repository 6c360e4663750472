/*
 * Holds a status code, success flag and message around one MineAboutResponse payload.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class MineAbout(
    val message: String,
    val response: MineAboutResponse,
    val status: Int,
    val success: Boolean
)
