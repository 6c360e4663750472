/*
 * Shows a full-screen, half-dimmed chooser with photo, album and cancel options. Photo and album
 * taps report their choice through OnSelectItemKtListener.onSelectItem and then dismiss the
 * window. Cancel only dismisses it.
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
import android.widget.TextView
import com.exam.wanghuolou.R

class PhotoAlbumKtWindow(val context: Context, val parent: ViewGroup) : PopupWindow() {

    private var tv_photo_album_cancel: TextView? = null
    private var tv_photo: TextView? = null
    private var tv_album: TextView? = null
    private var mListener: OnSelectItemKtListener? = null

    interface OnSelectItemKtListener {
        fun onSelectItem(status: Boolean)
    }

    init {
        this.contentView =
            LayoutInflater.from(context).inflate(R.layout.popup_photo_album, null, false)
        val dm = context.resources.displayMetrics
        width = dm.widthPixels
        height = dm.heightPixels
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        this.animationStyle = R.style.alpha_window_anim
        isFocusable = true
        isOutsideTouchable = false
        isTouchable = true
        bindView(contentView)
    }

    private fun bindView(view: View) {
        view.findViewById<TextView>(R.id.tv_photo_album_cancel)!!.setOnClickListener { dismiss() }
        // True stands for the photo option. The listener is called with !!, so it must be set
        // before the tap.
        view.findViewById<TextView>(R.id.tv_photo).setOnClickListener {
            mListener!!.onSelectItem(true)
            dismiss()
        }
        // False stands for the album option; the listener is notified before the window is
        // dismissed.
        view.findViewById<TextView>(R.id.tv_album)!!.setOnClickListener {
            mListener!!.onSelectItem(false)
            dismiss()
        }


    }

    fun setOnSelectItemKtListener(listener: OnSelectItemKtListener?) {
        mListener = listener
    }

    /**
     * Both branches anchor at the bottom of the constructor's ViewGroup; the passed view is only
     * checked for null.
     */
    fun show(parent: View?) {
        if (parent != null) {
            showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        } else {
            showAtLocation(this.parent, Gravity.BOTTOM, 0, 0)
        }
    }
}
