package com.exam.wanghuolou.sesaasui.home.bean

import java.io.Serializable

/**
 * 弹幕bean
 */
data class DanmuBean(val id: Int, val avatorId: Int, val userName: String, val content: String) :
    Serializable
