/*
 * Wraps a status, success flag and message around a list of DetailResponse items.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class HomeListDetail(
    val message: String,
    val response: List<DetailResponse>,
    val status: Int,
    val success: Boolean
)
