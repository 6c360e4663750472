/*
 * Builds a full-screen bottom-anchored popup for the exam fallback prompt. The constructor
 * inflates the layout, sizes the window to the display and binds the text views and click
 * handlers. Callers should register an OnfitListener before showing the popup. Either show
 * overload fills in the texts and displays the popup over parent. The confirm view only closes the
 * popup, while the cancel view calls the listener's onChange and leaves closing to the caller.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView

import com.exam.wanghuolou.R

/**
 * parent supplies the window token for showAtLocation, so it must be attached to a window before
 * any show call.
 */
class MineExamFallbackWindow(val context: Context, val parent: ViewGroup): PopupWindow() {
    private var mtv_answer_content_fallback: AppCompatTextView? = null
    private var tv_show_commit: AppCompatTextView? = null
    private var mListener: OnfitListener? = null
    private var mCoverIv: AppCompatTextView? = null
    private var mWindowSure: AppCompatTextView? = null
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.window_mine_exam_fallback, null, false)
        // 显示的宽度
        val dm = context.resources.displayMetrics
        // Width and height come from the display metrics, so on a 1080x2340 screen the window
        // covers all of it unless a show call later replaces the height.
        width = dm.widthPixels
        height = dm.heightPixels
        // 背景颜色
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.alpha_window_anim
        // The popup is focusable, so it takes key input and the back key closes it.
        isFocusable = true
        isOutsideTouchable = true//可点击
        isTouchable = true
        // 绑定view
        val rootView = contentView
        // bindView must run after contentView is assigned, because every lookup searches that
        // inflated tree.
        bindView(rootView)
    }
    private fun bindView(rootView: View) {
        mtv_answer_content_fallback = rootView.findViewById(R.id.tv_answer_content_fallback)
        tv_show_commit = rootView.findViewById(R.id.tv_show_commit)
        mCoverIv = rootView.findViewById(R.id.tv_window_cancel_dismiss_fallback)
        mWindowSure = rootView.findViewById(R.id.tv_window_sure_fallback)
        // Confirm only closes the popup and never notifies the listener.
        rootView.findViewById<AppCompatTextView>(R.id.tv_window_sure_fallback).setOnClickListener {
            dismiss()
        }
        // This view does not close the popup. It only calls onChange, and does nothing if no
        // listener has been set.
        rootView.findViewById<AppCompatTextView>(R.id.tv_window_cancel_dismiss_fallback).setOnClickListener {
            mListener?.onChange()
        }
    }

    /** 用户点击回调  */
    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }
    /**
     * 显示
     *
     * @param view  view
     * @param title 标题
     */
    fun show(view: View?, title: String, ifSubmitTheExamPapers: Boolean) {
        if (mtv_answer_content_fallback != null)
            mtv_answer_content_fallback!!.text = title
        // True hides the cancel view, so only confirm remains. The setting stays in place until a
        // later show call changes it.
        if (ifSubmitTheExamPapers){
            mCoverIv!!.visibility = View.GONE
        }else{
            mCoverIv!!.visibility = View.VISIBLE
        }
        // The view argument only picks a branch. Both branches pin the popup to parent's bottom
        // with zero offsets.
        if (view != null) {
            showAtLocation(parent, Gravity.BOTTOM,0,0)
        } else {
            // 显示对话框
            showAtLocation(parent, Gravity.BOTTOM,  0,0)
        }
    }
    /**
     * 显示
     * @param view  view
     * @param title 标题
     * @param mShowCommit 剩余时长
     * @param contentBtn 确定按钮内容
     */
    fun show(view: View?, title: String, mShowCommit: String, contentBtn: String) {
        // This overload parses title as HTML and adds a fixed label before the remaining time. It
        // does not touch the cancel view's visibility.
        mWindowSure?.text = contentBtn
        mtv_answer_content_fallback?.text = Html.fromHtml(title)
        tv_show_commit?.text = "剩余时长："+mShowCommit
        if (view != null) {
            // The height is reduced to the parent's current height, which is 0 before the parent
            // is laid out. It stays that way for later shows.
            height = parent.height
            showAtLocation(parent, Gravity.BOTTOM,0,0)
        } else {
            // 显示对话框
            showAtLocation(parent, Gravity.BOTTOM,  0,0)
        }
    }

    /**
     * Only onChange is called in this class, from the cancel view's click.
     */
    interface OnfitListener {
        fun onChange()
        fun onSubmitThePaperNow()
    }
}
