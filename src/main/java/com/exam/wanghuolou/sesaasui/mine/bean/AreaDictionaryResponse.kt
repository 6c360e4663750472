/*
 * Holds one area entry as immutable values; createUserID and remarks are typed Any, so callers
 * must cast them before use.
 */
package com.exam.wanghuolou.sesaasui.mine.bean

data class AreaDictionaryResponse(
    val code: String,
    val createTime: String,
    val createUserID: Any,
    val hasChildren: Boolean,
    val id: Int,
    val isDeleted: Boolean,
    val isEnable: Boolean,
    val level: Int,
    val name: String,
    val parentCode: String,
    val parentId: Int,
    val remarks: Any,
    val sortNo: Int
)
