/*
 * Same positions as MyEvent, but isFirstTime is an Int here and comes before isOver.
 */
package com.exam.wanghuolou.sesaasui.customer.bean

data class MyOpenClass (
    val groupPosition:Int,
    val childPosition:Int,
    val childXPosition:Int,
    val isFirstTime:Int,
    val isOver:Boolean
)
