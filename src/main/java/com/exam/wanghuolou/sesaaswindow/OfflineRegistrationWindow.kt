/*
 * Shows a bottom-anchored popup with a title, a confirm button and an optional cancel text, sized
 * to the display. bindView wires the confirm button to OnfitListener.onChange, and the cancel text
 * and the close icon to dismiss. The show overloads fill the title, toggle the cancel text and
 * then display the window.
 */
package com.exam.wanghuolou.sesaaswindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.exam.wanghuolou.R

class OfflineRegistrationWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

    private var mTitleTv: AppCompatTextView? = null
    private var mWindowSure: AppCompatTextView? = null
    private var mCoverIv: AppCompatTextView? = null
    private var mListener: OfflineRegistrationWindow.OnfitListener? = null

    interface OnfitListener {
        fun onChange()
    }

    init {
        this.contentView =
            LayoutInflater.from(context).inflate(R.layout.window_offline_registration, null, false)
        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        // A ColorDrawable created without a color is fully transparent, so nothing behind the
        // window is dimmed.
        setBackgroundDrawable(ColorDrawable())
        this.animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(view: View) {
        mTitleTv = view.findViewById(R.id.tv_mine_exam_title_offline)
        mCoverIv = view.findViewById(R.id.tv_window_cancel_offline_dismiss)
        mWindowSure = view.findViewById(R.id.tv_window_sure_offline)
        // Confirming only notifies the listener; the window stays shown.
        mWindowSure!!.setOnClickListener { mListener?.onChange() }
        mCoverIv!!.setOnClickListener {
            dismiss()
        }
        view.findViewById<ImageView>(R.id.iv_cancel_right_offline).setOnClickListener {
            dismiss()
        }
    }

    fun setOnfitListener(listener: OnfitListener) {
        this.mListener = listener
    }


    fun show(parent: View?, title: String, status: Boolean) {
        // The title is parsed as HTML here, so its markup is rendered. The four-argument overload
        // sets it as plain text instead.
        mTitleTv?.text = Html.fromHtml(title)
        // When status is true the cancel text is hidden, which leaves the confirm button and the
        // close icon.
        if (status){
            mCoverIv!!.visibility = View.GONE
        }else{
            mCoverIv!!.visibility = View.VISIBLE
        }

        // Both branches anchor to the constructor's ViewGroup; the view argument only decides
        // which branch runs.
        if (parent != null) {
            showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        }
    }

    fun show(parent: View?, title: String, status: Boolean, contentBtn: String) {
        mWindowSure?.text = contentBtn
        mTitleTv?.text = title
        if (status){
            mCoverIv!!.visibility = View.GONE
        }else{
            mCoverIv!!.visibility = View.VISIBLE
        }
        if (parent != null) {
            // With a non-null view, the window height first becomes the parent ViewGroup's current
            // height, for example 1600 px instead of the full display height.
            height = this.parent.height
            showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        }
    }
}
