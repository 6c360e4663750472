package com.exam.wanghuolou.sesaasview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.easefun.polyvsdk.video.PolyvVideoView

class PolyvPlayerPlayErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var mRetryListener: IRetryPlayListener? = null
    private var mRouteListener: IShowRouteViewListener? = null

    fun show(what: Int, exception: Exception?, videoView: PolyvVideoView) {}
    fun show(errorReason: Int, videoView: PolyvVideoView) {}
    fun setRetryPlayListener(listener: IRetryPlayListener) { mRetryListener = listener }
    fun setShowRouteViewListener(listener: IShowRouteViewListener) { mRouteListener = listener }

    interface IRetryPlayListener {
        fun onRetry()
    }

    interface IShowRouteViewListener {
        fun onShow()
    }
}
