package com.exam.wanghuolou.sesaasview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.easefun.polyvsdk.video.PolyvVideoView
import com.exam.wanghuolou.R

/**
 * Describe : 音频模式下盖在播放器上的封面，播放时封面旋转
 */
class PolyvPlayerAudioCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val mCoverIv: ImageView
    private val mRotate: ObjectAnimator

    init {
        LayoutInflater.from(context).inflate(R.layout.polyv_player_audio_cover, this, true)
        mCoverIv = findViewById(R.id.iv_audio_cover_m)
        mRotate = ObjectAnimator.ofFloat(mCoverIv, "rotation", 0f, 360f).apply {
            duration = 10000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        // Shown only once the player is in audio mode.
        visibility = View.GONE
    }

    fun hide() {
        stopAnimation()
        visibility = View.GONE
    }

    /** 只在封面显示时转；暂停后从停下的角度接着转 */
    fun startAnimation() {
        if (visibility != View.VISIBLE) return
        if (mRotate.isPaused) mRotate.resume() else if (!mRotate.isStarted) mRotate.start()
    }

    fun stopAnimation() {
        if (mRotate.isRunning) mRotate.pause()
    }

    /** 音频模式显示封面（正在播放就转起来），视频模式隐藏 */
    fun changeModeFitCover(videoView: PolyvVideoView, mode: String?) {
        if (MODE_AUDIO == mode) {
            visibility = View.VISIBLE
            if (videoView.isPlaying()) startAnimation()
        } else {
            hide()
        }
    }

    companion object {
        private const val MODE_AUDIO = "audio"
    }
}
