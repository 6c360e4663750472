/*
 * Shows a centred, dimmed, full-screen warning popup that only its own button or the back key can
 * close. The constructor inflates the layout, sizes and styles the window, binds the views and
 * builds a 3-second CountDownTimer that closes the popup once it is started. Each show overload
 * sets the warning text and, in one case, the title visibility, then centres the popup over
 * parent. The listener stored by setOnfitListener is not called anywhere in this class.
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

class NotWithinScopeExamWindow(val context: Context, val parent: ViewGroup): PopupWindow() {
    private var mTvWarningSure: AppCompatTextView? = null
    private var tv_warning_title: AppCompatTextView? = null
    private var mListener: OnfitListener? = null
    /**
     * The length of the auto-close timer in milliseconds, read once when the timer is built.
     */
    private var duration: Long? = 3000
    private var countDownTimer: CountDownTimer
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.window_not_with_scope_exam, null, false)
        // 显示的宽度
        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        // 背景颜色
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        // Outside touches do not close the popup. The warning button or, because the window is
        // focusable, the back key must be used.
        isOutsideTouchable = false//不可点击
        isTouchable = true
        // 绑定view
        val rootView = contentView
        bindView(rootView)
        countDownTimer = object : CountDownTimer(duration!!, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
            }
            // When the timer finishes, the popup closes.
            override fun onFinish() {
                dismiss()
                cancel()
            }
        }
    }
    private fun bindView(rootView: View) {
        // Despite its name, this field holds the warning content view, so the contentBtn arguments
        // below become the warning body text.
        mTvWarningSure = rootView.findViewById(R.id.tv_warning_content)
        tv_warning_title = rootView.findViewById(R.id.tv_warning_title)
        // This button only closes the popup and does not notify the listener.
        rootView.findViewById<AppCompatTextView>(R.id.tv_warning_sure).setOnClickListener {
            dismiss()
        }
    }

    /** 用户点击回调  */
    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }
    fun show(view: View?) {
        if (view != null) {
            showAtLocation(parent, Gravity.CENTER,0,0)
        } else {
            // 显示对话框
            showAtLocation(parent, Gravity.CENTER,  0,0)
        }
    }
    fun show(view: View?, contentBtn: String) {
        mTvWarningSure?.text = contentBtn
        if (view != null) {
            // With a non-null view, the height becomes parent's current height, and that value is
            // kept for later show calls.
            height = parent.height
            showAtLocation(parent, Gravity.CENTER,0,0)
        } else {
            // 显示对话框
            showAtLocation(parent, Gravity.CENTER,  0,0)
        }
    }

    fun show(view: View?, contentBtn: String,isStranger:Boolean) {
        // isStranger true hides the title. The !! assumes the layout contains tv_warning_title.
        if (isStranger){
            tv_warning_title!!.visibility = View.GONE
        }else{
            tv_warning_title!!.visibility = View.VISIBLE
        }
        mTvWarningSure?.text = contentBtn
        if (view != null) {
            showAtLocation(parent, Gravity.CENTER,0,0)
        } else {
            // 显示对话框
            showAtLocation(parent, Gravity.CENTER,  0,0)
        }
    }

    interface OnfitListener {
        fun onChange()
        fun onGoForExam()
    }
}
