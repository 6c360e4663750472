/*
 * Shows a dialog about cancelling an order that only its buttons can close. The confirm button
 * calls listener.onConfirmCancelOrder and then dismisses. The other button just dismisses.
 * onCreate builds a title-less window with a full-width, content-height layout and a transparent
 * window background.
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

class CoursesDialog(context: Context, private val listener: CoursesDialogListener) : Dialog(context) {

    private var tv_confirm_cancel_order: TextView? = null
    private var tv_not_cancel_order: TextView? = null

    @SuppressLint("MissingInflatedId")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before setContentView; the note below records the exception thrown when the
        // order is reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.courses_dialog_layout)
        /**Caused by: android.util.AndroidRuntimeException: requestFeature() must be called before adding content**/

        setCanceledOnTouchOutside(false)
        // With both flags off, neither the back key nor a tap outside closes the dialog.
        setCancelable(false)

        // Assigning a new LayoutParams replaces the window's attributes as a whole, so every field
        // except width and height takes its LayoutParams default.
        val wmLp = WindowManager.LayoutParams()
        wmLp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmLp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = wmLp
        ColorDrawable(Color.parseColor("#80000000"))
        //透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        tv_confirm_cancel_order = findViewById(R.id.tv_confirm_cancel_order)
        tv_not_cancel_order = findViewById(R.id.tv_not_cancel_order)
        tv_not_cancel_order!!.setOnClickListener {
            dismiss()
        }
        tv_confirm_cancel_order!!.setOnClickListener {
            // The listener runs before dismiss, so the dialog is still showing while the callback
            // executes.
            listener.onConfirmCancelOrder()
            dismiss()
        }
    }
}
