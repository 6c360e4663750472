/*
 * Orders MemberType items by where their typeName sits in customOrder.
 */
package com.exam.wanghuolou.sesaasui.mine

import com.exam.wanghuolou.sesaasui.mine.bean.MemberType

class MemberTypeComparator(private val customOrder: List<String>) : Comparator<MemberType> {
    /**
     * Names missing from customOrder get index -1, so they sort first.
     */
    override fun compare(o1: MemberType, o2: MemberType): Int =
        customOrder.indexOf(o1.typeName).compareTo(customOrder.indexOf(o2.typeName))
}
