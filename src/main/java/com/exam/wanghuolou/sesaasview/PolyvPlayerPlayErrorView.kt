/*
 * A hidden overlay for player errors. Each show overload writes a message into the text view and
 * makes the overlay visible. The retry button and the route button both hide the overlay first and
 * then call whatever listener the screen registered. Without those listeners, a tap only closes
 * the overlay.
 */
package com.exam.wanghuolou.sesaasview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.easefun.polyvsdk.video.PolyvVideoView
import com.exam.wanghuolou.R

/**
 * Describe : 视频播放出错时盖在播放器上的提示，可重试或切换线路
 */
class PolyvPlayerPlayErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val mContentTv: TextView
    /**
     * Null until setRetryPlayListener is called. A retry tap made before that only hides the
     * overlay.
     */
    private var mRetryListener: IRetryPlayListener? = null
    private var mRouteListener: IShowRouteViewListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.polyv_player_play_error_view, this, true)
        mContentTv = findViewById(R.id.video_error_content)
        // Both buttons take the error view away before handing the choice to the screen.
        findViewById<View>(R.id.video_error_retry).setOnClickListener {
            hide()
            mRetryListener?.onRetry()
        }
        findViewById<View>(R.id.video_error_route).setOnClickListener {
            hide()
            mRouteListener?.onShow()
        }
        // The overlay starts hidden, so the player stays uncovered until an error arrives.
        visibility = View.GONE
    }

    /** 播放器内部错误（播放器错误监听器的 what 和异常） */
    fun show(what: Int, exception: Exception?, videoView: PolyvVideoView) {
        val message = exception?.message
        // When the exception or its message is null or empty, only the code is shown. For example,
        // what = -1 gives "视频播放失败，错误码：-1". Otherwise the message follows the code in full-width
        // parentheses.
        showText(
            if (message.isNullOrEmpty()) "视频播放失败，错误码：$what"
            else "视频播放失败，错误码：$what（$message）"
        )
    }

    /** 播放前的错误（播放错误监听器的 errorReason） */
    fun show(errorReason: Int, videoView: PolyvVideoView) {
        // Only the empty-vid reason has its own wording. Every other reason is shown as its
        // number.
        showText(
            if (errorReason == PolyvVideoView.ERROR_EMPTY_VID) "视频id为空，无法播放"
            else "视频播放失败，错误码：$errorReason"
        )
    }

    fun setRetryPlayListener(listener: IRetryPlayListener) {
        mRetryListener = listener
    }

    fun setShowRouteViewListener(listener: IShowRouteViewListener) {
        mRouteListener = listener
    }

    private fun showText(text: String) {
        mContentTv.text = text
        visibility = View.VISIBLE
    }

    private fun hide() {
        visibility = View.GONE
    }

    interface IRetryPlayListener {
        fun onRetry()
    }

    interface IShowRouteViewListener {
        fun onShow()
    }
}
