/*
 * Nullable record of ids; Gson maps the JSON key "ID" onto id.
 */
package com.exam.wanghuolou.sesaasui.home.bean

import com.google.gson.annotations.SerializedName

data class AllTestPaper(@SerializedName("ID") var id:Int?,var paperId:Int?, var optionIDs:ArrayList<Int>?)
{
}
