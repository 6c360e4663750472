/*
 * A layer over the player whose only behaviour is to hide itself by going GONE.
 */
package com.exam.wanghuolou.sesaasview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Describe : 首次播放前盖在播放器上的预览层；页面直接开始播放，所以只需收起
 */
class PolyvPlayerPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun hide() {
        visibility = GONE
    }
}
