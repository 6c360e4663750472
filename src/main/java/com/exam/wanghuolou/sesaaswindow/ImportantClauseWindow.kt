/*
 * Shows a centered modal popup with clause text, an agreement checkbox, a close icon and two exam
 * buttons, one of which counts down for 30 seconds. Each show restarts the timer created in init,
 * which rewrites the middle button's label every second and restyles the button when time runs
 * out. The confirm button calls onChange only when the checkbox is ticked and shows a toast
 * otherwise. The middle button calls onGoForExam at any time, and the close icon dismisses the
 * window; outside touches do not close it.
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
import android.widget.CheckBox
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaascommon.util.ToastUtil

class ImportantClauseWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {
    private var mListener: OnfitListener? = null
    private var mNoticeExamContent: AppCompatTextView? = null
    /**
     * Assigned in init after bindView, so the timer callbacks find the views already looked up.
     */
    private var countDownTimer: CountDownTimer
    private var mCancelRight: AppCompatImageView? = null
    private var mNoticeCancelDismiss: AppCompatTextView? = null
    private var mNoticeSure: AppCompatTextView? = null
    private var mCbBoxClause: CheckBox? = null

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.window_important_clause, null, false)
        setContentView(contentView)
        val displayMetrics = context.resources.displayMetrics
        width = displayMetrics.widthPixels
        height = displayMetrics.heightPixels
        // Fills the whole screen-sized window with a translucent color around the centered
        // content.
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        //1.初始化
        bindView(contentView)
        //2.倒计时 (created here, not started)
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                // This finished style is kept after later restarts, because onTick rewrites only
                // the label.
                mNoticeCancelDismiss?.setBackgroundResource(R.drawable.sign_up_now)
                mNoticeCancelDismiss?.setTextColor(Color.WHITE)
                mNoticeCancelDismiss?.text = "去考试"
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so a tick at 29999 ms shows 29 s.
                val timeInSeconds = millisUntilFinished / 1000
                mNoticeCancelDismiss?.text = "去考试(${"$timeInSeconds"} s)"
            }
        }
    }

    private fun bindView(contentView: View) {
        //内容
        mNoticeExamContent = contentView.findViewById(R.id.tv_notice_exam_content)
        //右上角叉号
        mCancelRight = contentView.findViewById(R.id.iv_cancel_right)
        //2.中间倒计时
        mNoticeCancelDismiss = contentView.findViewById(R.id.tv_notice_cancel_dismiss)
        //3.去考试
        mNoticeSure = contentView.findViewById(R.id.tv_notice_sure)
        //4.多选框
        mCbBoxClause = contentView.findViewById(R.id.cb_box_clause)
        //5.去考试
        contentView.findViewById<AppCompatTextView>(R.id.tv_notice_sure).apply {
            setOnClickListener {
                // The checkbox is read at tap time, so ticking it after the window opens is
                // enough.
                if (mCbBoxClause!!.isChecked) {
                    mListener?.onChange()
                } else {
                    ToastUtil.showMsg("请勾选“我已阅读并同意本声明。")
                }
            }
        }
        //a: 右上角叉号
        contentView.findViewById<AppCompatImageView>(R.id.iv_cancel_right).apply {
            setOnClickListener {
                // Dismissing does not stop the timer. It keeps running until it finishes or the
                // next show restarts it.
                dismiss()
            }
        }
        //b: 中间去考试
        contentView.findViewById<AppCompatTextView>(R.id.tv_notice_cancel_dismiss).apply {
            setOnClickListener {
                mListener?.onGoForExam()
            }
        }
    }

    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }

    fun show(anchor: View?) {
        // Cancelling first clears any run that is still pending, so a repeated show starts a
        // single fresh 30-second countdown instead of overlapping ticks.
        countDownTimer.cancel()
        countDownTimer.start()
        if (anchor != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    fun show(anchor: View?, contentBtn: Spanned) {
        mNoticeExamContent?.text = contentBtn
        countDownTimer.cancel()
        countDownTimer.start()
        if (anchor != null) {
            // With an anchor, height becomes parent's current height instead of the screen height,
            // and it stays that way for later shows.
            height = parent.height / 1
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    interface OnfitListener {
        fun onGoForExam()
        fun onChange()
    }

}
