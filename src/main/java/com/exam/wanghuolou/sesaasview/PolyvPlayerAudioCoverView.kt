package com.exam.wanghuolou.sesaasview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.easefun.polyvsdk.video.PolyvVideoView

class PolyvPlayerAudioCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun hide() {}
    fun startAnimation() {}
    fun stopAnimation() {}
    fun changeModeFitCover(videoView: PolyvVideoView, mode: String?) {}
}
