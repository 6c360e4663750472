/*
 * Shows a full-screen popup, centered on the parent, that displays a warning message; its only
 * button closes it. The init block inflates the layout, sizes the window to the display, sets the
 * background, animation and touch behaviour, and then binds the child views. Callers choose a show
 * overload. Depending on the overload, it writes the message into the content view, may hide the
 * title, and places the window at the center of parent. The message text and title visibility live
 * in the bound view fields, so they stay as set until another show call changes them.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.exam.wanghuolou.R

class ConfirmationBoxWindow constructor(val context: Context, val parent: ViewGroup) : PopupWindow() {

    private var mListener: ConfirmationBoxWindow.OnfitListener? = null
    /**
     * Holds the content text view (tv_warning_content_box), not the button; the show overloads
     * that take contentBtn write their text here.
     */
    private var mTvWarningSure: androidx.appcompat.widget.AppCompatTextView? = null
    private var tv_warning_title: androidx.appcompat.widget.AppCompatTextView? = null

    init {

        contentView = LayoutInflater.from(context).inflate(R.layout.window_confirmation_box, null, false)

        /** 设置宽高  */
        val dm = context.resources.displayMetrics
        // Sized once from the display metrics, so the window covers the whole screen as measured
        // at construction; the two-argument show may later replace the height.
        width = dm.widthPixels
        height = dm.heightPixels

        /** 设置背景  */
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))// 背景颜色
        /** 加载动画  */
        animationStyle = R.style.alpha_window_anim
        /** 获取焦点  */
        isFocusable = true
        /** 点击空白处时，不隐藏pop窗口  */
        this.isOutsideTouchable = false
        /** 设置是否可以触摸  */
        isTouchable = true

        // Must follow the contentView assignment, because bindView looks up children inside it and
        // fails through !! if it is null.
        bindView(contentView)
    }

    /** 绑定视图  */
    private fun bindView(view: View?) {
        mTvWarningSure = view!!.findViewById(R.id.tv_warning_content_box) as androidx.appcompat.widget.AppCompatTextView?
        tv_warning_title = view.findViewById(R.id.tv_warning_title_box) as androidx.appcompat.widget.AppCompatTextView?
        val tv_warning_sure = view.findViewById(R.id.tv_warning_sure_box) as androidx.appcompat.widget.AppCompatTextView
        // The sure button only closes the window; tapping it triggers nothing else.
        tv_warning_sure.setOnClickListener {
            dismiss()
        }
    }

    /** 对外公布的接口回调  */
    interface OnfitListener {
        fun onChange()
        // 跳转
        fun onGoForExam()
    }

    /** 设置监听  */
    fun setOnfitListener(listener: ConfirmationBoxWindow.OnfitListener) {
        mListener = listener
    }

    /**父容器，根据需求自定义设置  */
    fun show(s: View?) {
        if (s != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    /**父容器，根据需求自定义设置  */
    fun show(s: View?, contentBtn: String) {
        // The safe call skips setting the text if the content view was not found in the layout.
        mTvWarningSure?.text = contentBtn
        if (s != null) {
            // Swaps the screen-sized height for the parent's current height, which is 0 if the
            // parent has not been laid out yet.
            height = parent.height
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }

    /**父容器，根据需求自定义设置  */
    fun show(s: View?, contentBtn: String, isShow: Boolean) {
        // isShow true removes the title with GONE, so it takes no space; false shows it. The !!
        // throws if the title view was not found.
        tv_warning_title!!.visibility = if (isShow) View.GONE else View.VISIBLE
        mTvWarningSure?.text = contentBtn
        if (s != null) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        } else {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }
}
