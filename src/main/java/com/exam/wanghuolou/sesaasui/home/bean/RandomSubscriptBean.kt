/*
 * Pairs a fixed position with a flag that can be changed in place.
 */
package com.exam.wanghuolou.sesaasui.home.bean

data class RandomSubscriptBean(val position:Int,var isWhether: Boolean)
