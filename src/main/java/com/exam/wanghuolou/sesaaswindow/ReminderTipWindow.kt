/*
 * Shows the same kind of full-screen, centred popup with a title, a message and one closing
 * button, but it is built from a Fragment. The fragment's activity is read once at construction.
 * It is used to inflate the layout in init and again to find the anchor in show, so the fragment
 * has to be attached to an activity both when the window is created and when it is shown.
 */
package com.exam.wanghuolou.sesaaswindow

import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.exam.wanghuolou.R

class ReminderTipWindow(val mScreenSlidePageFragment: Fragment):PopupWindow() {
     /**
      * This is read only once. If the fragment is not attached at this point it stays null, and
      * the !! in show then throws.
      */
     private val activity = mScreenSlidePageFragment.activity
    private var mTvWindowSureSubmit: AppCompatTextView? = null
    private var mTitleTv: AppCompatTextView? = null
    private var mTvWindowContent: AppCompatTextView? = null
    private var mListener: OnfitListener? = null

    init {
        contentView = LayoutInflater.from(activity)
            .inflate(R.layout.window_reminder_tip, null)
        // Only the size comes from the fragment's resources. It is the full display size in
        // pixels, as in ReminderGeneralWindow.
        val dm: DisplayMetrics = mScreenSlidePageFragment.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        setBackgroundDrawable(ColorDrawable())
        animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(view: View) {
        mTvWindowSureSubmit = view.findViewById(R.id.tv_window_sure_submit_tip)
        mTitleTv = view.findViewById(R.id.tv_window_title_tip)
        mTvWindowContent = view.findViewById(R.id.tv_window_content_tip)
        // The !! requires this view to be in window_reminder_tip. The button's only action is to
        // dismiss the popup.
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
        // Centres the popup on the screen over the activity's root content view. The zero offsets
        // leave it exactly in the middle.
        val showWidget = activity!!.window.decorView.findViewById<View>(android.R.id.content)
        showAtLocation(showWidget, Gravity.CENTER, 0, 0)
    }

}
