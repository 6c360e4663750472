/*
 * Carries group, child and childX positions plus two Boolean flags, compared by value.
 */
package com.exam.wanghuolou.sesaasui.customer.bean

data class MyEvent (
    val groupPosition:Int,
    val childPosition:Int,
    val childXPosition:Int,
    val isOver:Boolean,
    val isFirstTime:Boolean
)
