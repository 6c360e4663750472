/*
 * Carries one isPay flag, and data-class equality compares only that flag.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class PayEvent(val isPay:Boolean)
