/*
 * Shows a full-screen popup with a title, a message and one button that closes it, centred over
 * the activity's content. The init block inflates the layout, sizes the window to the display and
 * then calls bindView to look up the three text views. Because that runs during construction, show
 * can fill in the texts and display the window at any time afterwards.
 */
package com.exam.wanghuolou.sesaaswindow

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView

import com.exam.wanghuolou.R

class ReminderGeneralWindow(val activity: Activity):PopupWindow() {

    private var mTvWindowSureSubmit: AppCompatTextView? = null
    private var mTitleTv: AppCompatTextView? = null
    private var mTvWindowContent: AppCompatTextView? = null
    private var mListener: OnfitListener? = null

    init {
        contentView = LayoutInflater.from(activity)
            .inflate(R.layout.window_reminder_general_tip, null)
        // Width and height come from the display metrics in pixels, so on a 1080 by 2340 display
        // the popup is 1080 by 2340 and covers the whole screen.
        val dm: DisplayMetrics = activity.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        // A ColorDrawable with no colour is transparent, so only the inflated layout draws
        // anything visible.
        setBackgroundDrawable(ColorDrawable())
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(view: View) {
        mTvWindowSureSubmit = view.findViewById(R.id.tv_window_sure_submit_general)
        mTitleTv = view.findViewById(R.id.tv_window_title_general)
        mTvWindowContent = view.findViewById(R.id.tv_window_content_general)
        // The !! requires the layout to contain this view. Tapping it only dismisses the popup.
        mTvWindowSureSubmit!!.setOnClickListener{
            dismiss()
        }
    }
    fun setOnfitListener(listener: OnfitListener) {
        mListener = listener
    }

    interface OnfitListener {
        fun onChange()
    }

    fun show(title: String, context: String) {
        mTitleTv?.text = title
        mTvWindowContent?.text = context
        // The activity's root content view serves as the anchor. Gravity.CENTER with zero offsets
        // centres the popup on the screen.
        val showWidget = activity.window.decorView.findViewById<View>(android.R.id.content)
        showAtLocation(showWidget, Gravity.CENTER, 0, 0)
    }

}
