/*
 * Shows a full-screen, bottom-anchored prompt whose confirm view can be locked behind a 30-second
 * countdown. The constructor inflates the layout, binds the views and builds one CountDownTimer.
 * Only the three-argument show sets isStart and can start that timer. While the timer runs, each
 * tick shows the remaining seconds on a greyed confirm view and keeps isNoticeSure false. When it
 * finishes, the view is restyled and isNoticeSure lets a click reach the listener. Without a
 * countdown, a click reaches the listener right away.
 */
package com.exam.wanghuolou.sesaaswindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.exam.wanghuolou.R

class MineSecurityManagementWindow(val context: Context, val parent: ViewGroup): PopupWindow() {
    private var mTitleTv: AppCompatTextView? = null
    private var mListener: OnfitListener? = null
    private var mCoverIv: AppCompatImageView? = null
    private var mTvWindowCancelDismissPrompt:  AppCompatTextView? = null
    /**
     * The countdown length in milliseconds, read once when the timer is built.
     */
    private var duration: Long? = 30000
    private var countDownTimer: CountDownTimer
    /**
     * isNoticeSure becomes true only in onFinish, and only then can a click through a countdown
     * reach the listener.
     */
    private var isNoticeSure:Boolean? = false
    /**
     * isStart holds the last startCountDown passed to the three-argument show. The other show
     * overloads leave it unchanged.
     */
    private var isStart:Boolean? = false
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.window_mine_security_management, null, false)
        // 显示的宽度
        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        // 背景颜色
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true//可点击
        isTouchable = true
        // 绑定view
        val rootView = contentView
        bindView(rootView)

        // The timer ticks every 1000 ms, and it is built after bindView, so the view it updates is
        // already found.
        countDownTimer = object : CountDownTimer(duration!!, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                isNoticeSure = false
                // Integer division drops the fraction, so 12400 ms left shows "12s".
                val seconds = millisUntilFinished / 1000
                mTvWindowCancelDismissPrompt?.setTextColor(Color.parseColor("#333333"))
                mTvWindowCancelDismissPrompt?.setBackgroundResource(R.drawable.shape_d6d6d6_10)
                mTvWindowCancelDismissPrompt?.text = "确定($seconds"+"s)"
            }

            override fun onFinish() {
                mTvWindowCancelDismissPrompt?.setBackgroundResource(R.drawable.sign_up_now)
                mTvWindowCancelDismissPrompt?.setTextColor(Color.WHITE)
                mTvWindowCancelDismissPrompt?.text = "确定"
                isNoticeSure = true
                // Calling cancel inside onFinish keeps the timer from delivering anything further.
                cancel()
            }
        }
    }
    private fun bindView(rootView: View) {
        mTitleTv = rootView.findViewById(R.id.tv_mine_prompt_content)
        mTvWindowCancelDismissPrompt = rootView.findViewById(R.id.tv_window_cancel_dismiss_prompt)
        rootView.findViewById<AppCompatTextView>(R.id.tv_window_sure_prompt).setOnClickListener {
         // This view closes the popup but does not stop a running countdown.
         dismiss()
        }
        rootView.findViewById<AppCompatTextView>(R.id.tv_window_cancel_dismiss_prompt).setOnClickListener {
            // In countdown mode, clicks before onFinish are ignored. A click after it calls
            // onChange and cancels the timer.
            if (isStart!!){
                if (isNoticeSure == true){
                    mListener?.onChange()
                    countDownTimer.cancel()
                }
            }else{
                // Without a countdown, every click calls onChange immediately, and the popup stays
                // open for the listener to handle.
                mListener?.onChange()
            }
        }
    }

    /** 用户点击回调  */
    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }
    fun show(view: View?) {
        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM,0,0)
        } else {
            // 显示对话框
            showAtLocation(parent, Gravity.BOTTOM,  0,0)
        }
    }
    /**
     * 显示
     *
     * @param view  view
     * @param title 标题
     */
    fun show(view: View?, title: String) {
        // The title is kept from an earlier call when this overload gets no view to update.
        if (mTitleTv != null)
            mTitleTv!!.text = title
        if (view != null) {
            // With a non-null view, the height becomes parent.height, which is 0 before the parent
            // is laid out.
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM,0,0)
        } else {
            // 显示对话框
            showAtLocation(parent, Gravity.BOTTOM,  0,0)
        }
    }

    fun show(view: View?, title: String,  startCountDown:Boolean) {
        isStart = startCountDown
        if (mTitleTv != null){
            mTitleTv!!.text = title
        }

        if (startCountDown){
            // start() runs before the popup is shown, so the first tick can set the label before
            // it appears.
            countDownTimer.start()
        }

        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM,0,0)
        } else {
            // 显示对话框
            showAtLocation(parent, Gravity.BOTTOM,  0,0)
        }
    }
    interface OnfitListener {
        fun onChange()
    }
}
