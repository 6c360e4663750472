package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Every field is nullable and mutable, and equality also compares the OptionIDs list contents.
 */
data class AllTestPaper(var ID:Int?,var PaperId:Int?, var OptionIDs:ArrayList<Int>?)
{
}
