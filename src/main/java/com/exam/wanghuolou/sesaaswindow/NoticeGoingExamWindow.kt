/*
 * Shows a full-screen, half-dimmed exam notice whose go-to-exam button stays locked for a
 * countdown. Each show call starts the CountDownTimer built in init. Its ticks repaint the button
 * grey with the seconds left. Its finish repaints the button and sets isNoticeSure, the only flag
 * the button's click handler checks. Clicks reach the caller through OnfitListener. The close icon
 * dismisses the window and cancels the timer, while the other buttons leave the window open.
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

class NoticeGoingExamWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

    private var mNoticeExamContent: AppCompatTextView? = null
    private var mNoticeCancelDismiss: AppCompatTextView? = null
    private var mNoticeSure: AppCompatTextView? = null
    private var mCancelRight:AppCompatImageView? = null
    private var mListener: NoticeGoingExamWindow.OnfitListener? = null
    private var countDownTimer: CountDownTimer
    /**
     * Stays false while the countdown runs, so taps on the go-to-exam button are ignored until
     * onFinish sets it true.
     */
    private var isNoticeSure: Boolean? = false
    /**
     * Countdown length in milliseconds, read once when init builds the timer, so later changes do
     * not affect it.
     */
    private var duration: Long? = 30000 //根据自己的需求设置过

    interface OnfitListener {
        fun onChange()
        fun onDismissExam()
        fun onGoForExam()
    }

    init {

        this.contentView =
            LayoutInflater.from(context).inflate(R.layout.window_notice_going_exam, null, false)
        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        this.animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)

        // Ticks every 1000 ms over duration. Because both show overloads call start, each showing
        // restarts the countdown from the beginning.
        countDownTimer = object : CountDownTimer(duration!!, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
                isNoticeSure = false
                // Integer division truncates, so 29,400 ms left gives 29 and the label reads
                // "去考试(29s)".
                val result = l / 1000
                //动态更改文字颜色
                mNoticeCancelDismiss?.setTextColor(Color.parseColor("#333333"))
                mNoticeCancelDismiss?.setBackgroundResource(R.drawable.shape_979797_10)
                mNoticeCancelDismiss?.setText("去考试(" + result.toString() + "s)")
            }

            override fun onFinish() {
                mNoticeCancelDismiss?.setBackgroundResource(R.drawable.sign_up_now)
                mNoticeCancelDismiss?.setTextColor(Color.parseColor("#ffffff"))
                mNoticeCancelDismiss?.setText("去考试")
                isNoticeSure = true
                this.cancel()
            }
        }
    }

    private fun bindView(view: View) {
        mNoticeExamContent = view.findViewById(R.id.tv_notice_exam_content)
        mCancelRight = view.findViewById(R.id.iv_cancel_right)
        mNoticeCancelDismiss = view.findViewById(R.id.tv_notice_cancel_dismiss)
        mNoticeSure = view.findViewById(R.id.tv_notice_sure)
        // This button only reports onChange; it neither dismisses the window nor stops the
        // countdown.
        mNoticeSure!!.setOnClickListener { mListener?.onChange() }
        mCancelRight!!.setOnClickListener {
            dismiss()
            mListener?.onDismissExam()
            countDownTimer.cancel()
        }
        mNoticeCancelDismiss!!.setOnClickListener {
            // Before the countdown finishes a tap does nothing. After it, onGoForExam fires and
            // the timer is cancelled, but the window stays shown for the caller to handle.
            if (isNoticeSure == true){
                mListener?.onGoForExam()
                countDownTimer.cancel()
            }
        }
    }

    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }

    /**
     * 显示
     */
    fun show(parent: View?) {
        countDownTimer.start()
        // A null view falls back to the ViewGroup given to the constructor as the anchor.
        if (parent != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(this.parent, Gravity.CENTER, 0, 0)
        }
    }

    fun show(parent: View?, contentBtn: String) {
        // The string replaces the notice body text, not the button label.
        mNoticeExamContent?.text = contentBtn
        countDownTimer.start()

        if (parent != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(this.parent, Gravity.CENTER, 0, 0)
        }

    }
}
