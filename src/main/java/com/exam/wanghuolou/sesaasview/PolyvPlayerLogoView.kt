package com.exam.wanghuolou.sesaasview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.util.Extension

/**
 * Describe : 播放器右上角的logo
 */
class PolyvPlayerLogoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        val logo = ImageView(context)
        logo.setImageResource(R.mipmap.logo_icon)
        val size = with(Extension) { 32.dp2px() }
        addView(logo, LayoutParams(size, size, Gravity.TOP or Gravity.END))
    }
}
