/*
 * Gson-mapped record of one information item: its content, cover photo URLs, creator and
 * organization IDs, pinning data and enable/delete flags.
 */
package com.exam.wanghuolou.sesaasui.home.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key ID fills id through SerializedName; annexs is typed Any, so Gson fills it with
 * whatever shape the JSON holds, such as a map or list.
 */
data class DetailResponse(val annexs: Any,
                                val content: String,
                                val coverPhotoUrl: String,
                                val coverPhotoWebUrl: String,
                                val createTime: String,
                                val createUserID: Int,
                                @SerializedName("ID") val id: Int,
                                val informationType: Int,
                                val isDeleted: Boolean,
                                val isEnable: Boolean,
                                val isHtml: Boolean,
                                val isSetTop: Boolean,
                                val organizationInfoID: Int,
                                val remarks: String,
                                val setTopTime: String,
                                val title: String)
