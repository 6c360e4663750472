/*
 * Holds one public-lesson video record as an immutable value; equality, hashCode, copy and
 * toString cover all twenty-five constructor properties.
 */
package com.exam.wanghuolou.sesaasui.customer.bean

/**
 * Every property is non-nullable; qrcodeAddress is typed Any, so callers must check or cast it
 * before using it as a specific type.
 */
data class PublicLessonVideoList(
    val categoryId: Int,
    val createDate: String,
    val directoryId: Int,
    val fileName: String,
    val isApproved: Boolean,
    val jiang: Int,
    val jie: Int,
    val lessonCategoryId: Int,
    val lessonId: Int,
    val ofileName: String,
    val orderId: Int,
    val pian: Int,
    val polyvStatus: Int,
    val polyvVid: String,
    val qrcodeAddress: Any,
    val status: Int,
    val subject: String,
    val times: String,
    val type: Int,
    val type2: Int,
    val videoId: Int,
    val videoNumber: String,
    val videoType: Int,
    val views: Int,
    val zhang: Int
)
