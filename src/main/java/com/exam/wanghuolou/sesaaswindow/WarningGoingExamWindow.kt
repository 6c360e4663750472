/*
 * Shows a full-screen warning popup over the given parent, dimmed with a translucent black
 * background and centered. The constructor inflates the layout, sizes the window to the display
 * and binds the title, the message text and the confirm button, whose click dismisses the window.
 * The two-argument show sets the message and starts a three-second countdown that dismisses the
 * window when it finishes. The flag variant toggles the title and shows the window without
 * starting that countdown.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.exam.wanghuolou.R

class WarningGoingExamWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {
    private var mTvWarningSure: AppCompatTextView? = null
    private var tv_warning_title: AppCompatTextView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.window_warning_going_exam, null, false)
        contentView = view
        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(view)
    }

    private fun bindView(view: View) {
        view.apply {
            mTvWarningSure = findViewById(R.id.tv_warning_content)
            tv_warning_title = findViewById(R.id.tv_warning_title)
            findViewById<AppCompatTextView>(R.id.tv_warning_sure).apply {
                setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }

    interface OnfitListener {
        fun onGoForExam()
        fun onChange()
    }

    private var mListener: OnfitListener? = null


    fun show(view: View?) {
        view?.let {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } ?: showAtLocation(parent, Gravity.CENTER, 0, 0)
    }

    /**
     * 展示警告信息
     * @param contentBtn：展示的文字
     */
    fun show(view: View?, contentBtn: String) {
        mTvWarningSure?.text = contentBtn
        countDownTimer.start()
        view?.let {
            // When a view is given, the window height changes from the full display height to the
            // parent's current height, while the width stays at the display width.
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } ?: showAtLocation(parent, Gravity.CENTER, 0, 0)

    }

    private var duration: Long? = 3000L
    /**
     * setFlag：是否隐藏title
     * **/
    fun show(view: View?, contentBtn: String, setFlag: Boolean) {
        // A true flag hides the title with GONE. The !! throws if the layout has no such id,
        // because bindView assigned this field during construction.
        tv_warning_title!!.visibility = if (setFlag) View.GONE else View.VISIBLE
        mTvWarningSure?.text = contentBtn
        view?.apply {
            show(view)
        } ?: show(view)
    }

    /**
     * This is declared after duration because properties initialize in declaration order, and this
     * object reads duration!! when it is built. The result is 3000 ms in total with one-second
     * ticks, and onFinish dismisses the window.
     */
    private val countDownTimer = object : CountDownTimer(
        duration!!,
        1000
    ) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
        }

        override fun onFinish() {
            dismiss()
            cancel()
        }
    }
}
