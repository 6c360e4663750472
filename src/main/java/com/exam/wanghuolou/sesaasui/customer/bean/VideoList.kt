/*
 * Pairs the last-played entry with the list of expandable video category nodes.
 */
package com.exam.wanghuolou.sesaasui.customer.bean

data class VideoList(
    val lastPlay: LastPlay,
    val videoList: List<Video>
)
