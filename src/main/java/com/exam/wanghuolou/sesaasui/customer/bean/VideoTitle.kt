/*
 * Holds three title strings as one immutable value with generated equality.
 */
package com.exam.wanghuolou.sesaasui.customer.bean

data class VideoTitle(
    val title1: String,
    val title2: String,
    val title3: String
)
