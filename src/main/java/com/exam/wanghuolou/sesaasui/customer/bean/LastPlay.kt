/*
 * Groups two Int play-time values with the polyvVid string and videoId.
 */
package com.exam.wanghuolou.sesaasui.customer.bean

data class LastPlay (
    val curPlayTime: Int,
    val lastPlayTime: Int,
    val polyvVid: String,
    val videoId: Int
)
