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
 * Describe : 视频加载、缓冲时的转圈提示；播放器通过 setPlayerBufferingIndicator 显示和隐藏它
 */
class PolyvLoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val mTipsTv: TextView
    private var mVideoView: PolyvVideoView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.polyv_player_loading_layout, this, true)
        mTipsTv = findViewById(R.id.loading_speed)
        visibility = View.GONE
    }

    fun bindVideoView(videoView: PolyvVideoView) {
        mVideoView = videoView
    }

    /** 还没有时长的是首次加载，已有时长的是播放中缓冲 */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView === this && visibility == View.VISIBLE) {
            val videoView = mVideoView ?: return
            mTipsTv.text = if (videoView.getDuration() > 0) "缓冲中..." else "视频加载中..."
        }
    }
}
