package com.exam.wanghuolou.sesaasview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PolyvPlayerPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun hide() {
        visibility = GONE
    }
}
