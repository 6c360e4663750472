/*
 * Counts down for a verification-code button. sendVerification makes a text view unclickable and
 * starts the timer. Each tick reports the remaining seconds, and finish restores the view. Once a
 * listener is added, ticks and finish go to it instead of the view. releaseTimer drops the
 * listener and cancels.
 */
package com.exam.wanghuolou.sesaascommon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.widget.TextView

/**
 * Describe : 获取验证码
 */
class VerifyCodeTimer(duration: Long, interval: Long) :
    CountDownTimer(duration, interval) {
    interface CountDownListener {
        fun onTurn(second: Int)
        fun onStop()
    }

    private var mContext: Context? = null
    private var mVerificationTv: TextView? = null
    private var mListener: CountDownListener? = null
    private var mUseBackground = false
    private var mDrawable: Drawable? = null
    /**
     * Whole intervals in the duration at first; onTick overwrites it with seconds.
     */
    private var mStartSecond = (duration / interval).toInt()

    fun addCountDownListener(listener: CountDownListener) {
        this.mListener = listener
    }

    fun launchTimer() {
        start()
    }

    override fun onFinish() {
        // With no listener, the view becomes clickable again, takes mDrawable only when
        // mUseBackground is true, and gets its prompt text back.
        if (mListener == null) {
            cancel()
            mVerificationTv?.apply {
                isClickable = true
                if (mUseBackground) {
                    background = mDrawable
                }
                text = "获取验证码"
            }
        } else {
            mListener?.onStop()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounds the remaining milliseconds to seconds and subtracts one; for example, 59400 ms
        // gives 59 - 1 = 58.
        mStartSecond = (Math.round(millisUntilFinished / 1000.toDouble()) - 1).toInt()
        if (mListener == null) {
            mVerificationTv?.text = mStartSecond.toString() + "s"
        } else {
            mListener?.onTurn(mStartSecond)
        }
    }

    fun releaseTimer() {
        mListener = null
        cancel()
    }

    @SuppressLint("SetTextI18n")
    fun sendVerification(context: Context, verification: TextView) {
        mContext = context
        mVerificationTv = verification
        verification.isClickable = false
        if (mUseBackground) {
            verification.background = mDrawable
        }
        start()
    }

    fun updateStartSecond(millisInFuture: Long, interval: Long) {
        mStartSecond = (millisInFuture / interval).toInt()
    }
}
