package com.exam.wanghuolou.sesaasutils

import android.app.Activity

object PolyvScreenUtils {
    /** 16:9 的播放器高度（按屏幕宽度） */
    fun generateHeight16_9(activity: Activity): Int {
        val width = activity.resources.displayMetrics.widthPixels
        return width * 9 / 16
    }
}
