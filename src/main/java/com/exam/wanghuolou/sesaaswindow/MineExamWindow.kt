/*
 * Shows a full-screen, bottom-anchored confirmation popup for exam actions. The constructor
 * inflates the layout, sizes the window to the display and wires the buttons. The confirm view
 * reports onChange to the registered listener, and the cancel view closes the popup. Either show
 * overload sets the title and cancel view visibility, then displays the popup over parent, so a
 * listener should be set first.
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
 * parent must already be attached to a window when show runs, because it provides the token for
 * showAtLocation.
 */
class MineExamWindow(val context: Context, val parent: ViewGroup): PopupWindow() {
    private var mTitleTv: AppCompatTextView? = null
    private var mListener: OnfitListener? = null
    private var mCoverIv: AppCompatTextView? = null
    private var mWindowSure: AppCompatTextView? = null
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.window_mine_exam, null, false)
        // 显示的宽度
        val dm = context.resources.displayMetrics
        // The window is sized to the full display, and the second show overload may later shrink
        // the height to the parent's height.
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
    }
    private fun bindView(rootView: View) {
        mTitleTv = rootView.findViewById(R.id.tv_mine_exam_title)
        mCoverIv = rootView.findViewById(R.id.tv_window_cancel_dismiss)
        mWindowSure = rootView.findViewById(R.id.tv_window_sure)
        // Confirm does not close the popup. Only the listener's onChange runs, and nothing happens
        // if no listener is registered.
        rootView.findViewById<AppCompatTextView>(R.id.tv_window_sure).setOnClickListener {
            mListener?.onChange()
        }
        // Cancel closes the popup without notifying the listener.
        rootView.findViewById<AppCompatTextView>(R.id.tv_window_cancel_dismiss).setOnClickListener {
            dismiss()
        }
    }

    /** 用户点击回调  */
    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }


    /**
     * 显示
     * @param view  view
     * @param title 标题
     */
    fun show(view: View?, title: String, ifSubmitTheExamPapers: Boolean) {
        // This overload treats title as HTML, so tags such as <br> become formatting.
        mTitleTv?.text = Html.fromHtml(title)
        // True hides cancel, leaving confirm as the only way forward apart from the back key or an
        // outside touch.
        if (ifSubmitTheExamPapers){
            mCoverIv!!.visibility = View.GONE
        }else{
            mCoverIv!!.visibility = View.VISIBLE
        }
        // The popup always appears at parent's bottom with zero offsets, whatever view is passed.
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
     * @param contentBtn 确定按钮内容
     */
    fun show(view: View?, title: String,ifSubmitTheExamPapers: Boolean, contentBtn: String) {
        // The confirm label is replaced, and title is set as plain text, so any markup in it shows
        // literally.
        mWindowSure?.text = contentBtn
        mTitleTv?.text = title
        if (ifSubmitTheExamPapers){
            mCoverIv!!.visibility = View.GONE
        }else{
            mCoverIv!!.visibility = View.VISIBLE
        }
        if (view != null) {
            // A non-null view shrinks the height to parent.height. This persists for later show
            // calls because nothing restores the display height.
            height = parent.height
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
