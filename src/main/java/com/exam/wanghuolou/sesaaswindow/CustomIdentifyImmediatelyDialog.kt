/*
 * Shows a full-screen, non-cancelable prompt over a half-transparent black backdrop, asking the
 * candidate to complete face recognition after registration. The title text is fixed in onCreate.
 * The two buttons only forward clicks to CustomDialogListener and do not dismiss, so closing the
 * dialog falls to the listener.
 */
package com.exam.wanghuolou.sesaaswindow

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.exam.wanghuolou.R

class CustomIdentifyImmediatelyDialog(context: Context,private var listener: CustomDialogListener) : Dialog(context) {

    private var dialog_title : TextView? = null
    private var tv_window_cancel_dismiss : TextView? = null
    private var tv_window_sure : TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.window_authen_popwindow)
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
        val params = WindowManager.LayoutParams()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Both dimensions match the parent, so the dim ColorDrawable set below covers the whole
        // screen behind the layout.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params

        val drawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(drawable)

        dialog_title = findViewById<TextView>(R.id.tv_mine_exam_title)
        tv_window_cancel_dismiss = findViewById<TextView>(R.id.tv_window_cancel_dismiss)
        tv_window_sure = findViewById<TextView>(R.id.tv_window_sure)
        // The views are looked up just above, so the !! assumes the layout contains these ids.
        dialog_title!!.text = "报名信息提交成功，请考生进行人脸识别，确认身份"

        tv_window_cancel_dismiss!!.setOnClickListener {
            if (listener != null) {
                listener!!.onNegativeClick()
            }
        }
        tv_window_sure!!.setOnClickListener {
            if (listener != null) {
                listener!!.onPositiveClick()
            }
        }

    }


}
