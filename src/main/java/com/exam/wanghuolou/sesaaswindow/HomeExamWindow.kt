/*
 * Shows a full-screen popup at the bottom of parent with a title, a confirm button and a cancel
 * button, and passes button taps to an OnfitListener. The constructor inflates the layout and
 * looks up the views once. Each show call then sets the title, the cancel button's visibility and,
 * in one overload, the confirm text before displaying. Neither click handler dismisses the window,
 * so the listener decides when it closes.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.exam.wanghuolou.R

class HomeExamWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {
    private var mListener: OnfitListener? = null
    private var mTitleTv: AppCompatTextView? = null
    /**
     * Holds the cancel view; show hides it when the list is empty.
     */
    private var mCoverIv: AppCompatTextView? = null
    private var mWindowSure: AppCompatTextView? = null

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.window_home_exam, null, false)
        setContentView(contentView)
        val displayMetrics = context.resources.displayMetrics
        width = displayMetrics.widthPixels
        height = displayMetrics.heightPixels
        // ColorDrawable() with no color draws nothing, so the background stays transparent.
        setBackgroundDrawable(ColorDrawable())
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        //init
        bindView(contentView)
    }

    private fun bindView(contentView: View) {
        mTitleTv = contentView.findViewById(R.id.tv_mine_exam_title)
        mCoverIv = contentView.findViewById(R.id.tv_window_cancel_dismiss)

        //确定
        mWindowSure = contentView.findViewById(R.id.tv_window_sure)
        contentView.findViewById<AppCompatTextView>(R.id.tv_window_sure).apply {
            // Taps are ignored while no listener is set, because of the safe call.
            setOnClickListener {
                mListener?.onChange()
            }
        }
        //取消
        contentView.findViewById<AppCompatTextView>(R.id.tv_window_cancel_dismiss).apply {
            setOnClickListener {
                mListener?.onCancel()
            }
        }
    }

    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }

    fun show(anchor: View?, title: String, isListEmpty: Boolean) {
        mTitleTv?.text = title
        // Visibility is set on every call because the view keeps whatever state the previous show
        // left it in.
        if (isListEmpty) {
            mCoverIv!!.visibility = View.GONE
        } else {
            mCoverIv!!.visibility = View.VISIBLE
        }
        // The window is placed at the bottom of parent with no offset, whether or not anchor is
        // given.
        if (anchor != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    fun show(anchor: View?, title: String, isListEmpty: Boolean, contentBtn: String) {
        // This text stays on the button for later calls of the three-argument show, which never
        // resets it.
        mWindowSure?.text = contentBtn
        mTitleTv?.text = title
        if (isListEmpty) {
            mCoverIv!!.visibility = View.GONE
        } else {
            mCoverIv!!.visibility = View.VISIBLE
        }
        if (anchor != null) {
            // With an anchor, the screen height set in init is replaced by parent's current
            // height, and that height stays for later shows.
            height = parent.height / 1
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
    }

    interface OnfitListener {
        fun onChange()
        fun onCancel()
    }

}
