/*
 * A full-screen PopupWindow that announces an exam, with a 30-second countdown shown on one of its
 * buttons. The init block inflates the layout, sizes the window to the display, binds the views
 * and builds the timer. Each show call restarts the timer and centers the popup in parent; one
 * overload also sets the content text. Button clicks reach the caller through OnfitListener,
 * installed by setOnfitListener. With no listener set, clicks only perform their dismissals.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.exam.wanghuolou.R

class DeductibleGoingExamWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

    private var mListener: OnfitListener? = null
    private var mNoticeExamContent: AppCompatTextView? = null
    private var mCancelRight: AppCompatImageView? = null
    private var mNoticeCancelDismiss: AppCompatTextView? = null
    private var mNoticeSure: AppCompatTextView? = null

    /**
     * Assigned in init. show cancels and restarts it, so reopening the popup resets the count to
     * 30 seconds.
     */
    private var countDownTimer: CountDownTimer


    init {
        // 设置布局文件
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.window_deductible_going_exam, null, false)
        // 设置宽高
        val metrics = context.resources.displayMetrics
        // Width and height come from display metrics in pixels, so the popup covers the screen
        // rather than wrapping its content.
        this.width = metrics.widthPixels
        this.height = metrics.heightPixels
        // 设置背景色
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        // 设置动画
        animationStyle = R.style.alpha_window_anim
        // 设置焦点
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        val view = contentView

        bindView(view)
        // Runs for 30000 ms, ticking about every 1000 ms. Integer division truncates, so 29,980 ms
        // left shows as 29 s.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsUntilFinished = millisUntilFinished / 1000 // Convert milliseconds to seconds
                mNoticeCancelDismiss?.text = "去考试($secondsUntilFinished s)"
            }

            // When time runs out, the button switches to the filled background and white text and
            // drops the seconds suffix.
            override fun onFinish() {
                mNoticeCancelDismiss?.setBackgroundResource(R.drawable.sign_up_now)
                mNoticeCancelDismiss?.setTextColor(Color.WHITE)
                mNoticeCancelDismiss?.text = "去考试"
            }
        }
    }


    private fun bindView(view: View) {

        mNoticeExamContent = view.findViewById(R.id.tv_deductible_exam_content)
        mCancelRight = view.findViewById(R.id.iv_cancel_right_deductible)
        mNoticeCancelDismiss = view.findViewById(R.id.tv_deductible_cancel_dismiss)
        mNoticeSure = view.findViewById(R.id.tv_deductible_sure)

        // The confirm button reports onGoForExam but leaves the popup open.
        view.findViewById<AppCompatTextView>(R.id.tv_deductible_sure).setOnClickListener {
            if (mListener != null) {
                mListener!!.onGoForExam()
            }
        }
        view.findViewById<AppCompatImageView>(R.id.iv_cancel_right_deductible).setOnClickListener {
            dismiss()
        }
        // The countdown button reports onChange before dismissing, so the listener runs while the
        // popup is still showing.
        view.findViewById<AppCompatTextView>(R.id.tv_deductible_cancel_dismiss).setOnClickListener {
            if (mListener != null) {
                mListener!!.onChange()
            }
            dismiss()
        }


    }

    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }


    fun show(anchor: View?) {
        countDownTimer.cancel()
        countDownTimer.start()
        if (anchor != null) {
                showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    fun show(anchor: View?,contentBtn:Spanned) {

        mNoticeExamContent?.text = contentBtn
        countDownTimer.cancel()
        countDownTimer.start()

        if (anchor != null) {
                // With an anchor, the height is reset to parent's current height before showing,
                // replacing the display height set in init.
                height = parent.height
                showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }

    }

    interface OnfitListener {
        fun onChange()

        fun onGoForExam()
    }

}
