package com.exam.wanghuolou.sesaasview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.easefun.polyvsdk.video.PolyvVideoView

class PolyvLoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun bindVideoView(videoView: PolyvVideoView) {}
}
