/*
 * Shows a full-screen, dimmed confirmation dialog with confirm and cancel buttons; confirm reports
 * to the listener, and both buttons close the dialog. Its views exist only after onCreate, so
 * setConfirmTextContent has an effect only once the dialog has been shown.
 */
package com.exam.wanghuolou.sesaaswindow

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.exam.wanghuolou.R

/**
 * 自定义确定和取消的弹框
 */
@Suppress("DEPRECATION")
class BulletFrameDialog(context: Context, private val listener: BulletFrameDialogListener) :
    Dialog(
        context
    ) {
    private var tvBulletFrameSuer: TextView? = null
    private var tvBulletFrameCancel: TextView? = null
    private var tvBulletFrameMessage: TextView? = null
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window feature requests
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.bullet_frame_dialog_layout)
        setCanceledOnTouchOutside(false)
        // With the back key and outside taps disabled, the two buttons are the only ways to close
        // the dialog.
        setCancelable(false)
        //设置宽度
        val lp = WindowManager.LayoutParams()
        // A fresh LayoutParams replaces all window attributes and makes the window fill the
        // screen, so the translucent black background dims everything behind it.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        val colorDrawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(colorDrawable)
        tvBulletFrameSuer = findViewById(R.id.tv_bullet_frame_suer)
        tvBulletFrameCancel = findViewById(R.id.tv_bullet_frame_cancel)
        tvBulletFrameMessage = findViewById(R.id.tv_bullet_frame_message)
        tvBulletFrameCancel!!.setOnClickListener { v: View? -> dismiss() }
        tvBulletFrameSuer!!.setOnClickListener { v: View? ->
            listener.onConfirmCancelOrder()
            dismiss()
        }
    }

    fun setConfirmTextContent(text:String,context:String){
        tvBulletFrameSuer?.text =text
        tvBulletFrameMessage?.text =context
    }
}
