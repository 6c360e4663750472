/*
 * Shows a full-screen dialog over a half-transparent black backdrop. It tells the user which
 * project is the current default and has a single confirm button. That button reports
 * onSelectUnitConfirm and then closes the dialog. As with any Dialog, onCreate runs on the first
 * show, so setData only changes the text after that.
 */
package com.exam.wanghuolou.sesaaswindow

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.exam.wanghuolou.R

/**
 *
 * @ClassName     SelectUnitDialog
 */
class SelectUnitDialog(context: Context, private val listener: SelectUnitDialogProjectListener) :
    Dialog(context) {

    private var tvConfirmSelectUnit: TextView? = null // 确定
    private var tvDialogMessage: TextView? = null // 当前默认项目

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.select_unit_dialog_layout)
        setCanceledOnTouchOutside(false)
        // With both cancel options off, the dialog can only close through the confirm button.
        setCancelable(false)
        val m: WindowManager.LayoutParams = WindowManager.LayoutParams()
        val width: Int = WindowManager.LayoutParams.MATCH_PARENT
        // Both dimensions are MATCH_PARENT, so the dialog window covers the screen.
        val height: Int = WindowManager.LayoutParams.MATCH_PARENT
        m.width = width
        m.height = height
        window?.attributes = m
        // In #AARRGGBB form, 80 is an alpha of 128 out of 255. The backdrop is therefore black at
        // about half opacity, dimming what lies behind.
        val color = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(color)

        tvConfirmSelectUnit = findViewById(R.id.tv_confirm_select_unit)
        tvDialogMessage = findViewById(R.id.dialog_message)

        // The listener is called before dismiss, while the dialog is still showing.
        tvConfirmSelectUnit?.setOnClickListener {
            listener.onSelectUnitConfirm()
            dismiss()
        }
    }

    fun setData(message: String) {
        tvDialogMessage?.text = "当前的默认项目为“${message}”"
    }
}
