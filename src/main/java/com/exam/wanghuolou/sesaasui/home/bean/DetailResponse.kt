package com.exam.wanghuolou.sesaasui.home.bean

/**
 * Property names stay capitalised as received; renaming one without a key mapping stops it being
 * filled. Annexs is typed Any, so its contents go unchecked.
 */
data class DetailResponse(val Annexs: Any,
                                val Content: String,
                                val CoverPhotoUrl: String,
                                val CoverPhotoWebUrl: String,
                                val CreateTime: String,
                                val CreateUserID: Int,
                                val ID: Int,
                                val InformationType: Int,
                                val IsDeleted: Boolean,
                                val IsEnable: Boolean,
                                val IsHtml: Boolean,
                                val IsSetTop: Boolean,
                                val OrganizationInfoID: Int,
                                val Remarks: String,
                                val SetTopTime: String,
                                val Title: String)
