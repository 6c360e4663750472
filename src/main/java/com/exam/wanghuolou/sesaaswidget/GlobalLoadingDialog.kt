/*
 * Holds at most one loading dialog in a single process-wide field. show first hides any dialog
 * still held, then builds and shows a new one with a spinner and a message. hide dismisses the
 * dialog and forgets it.
 */
package com.exam.wanghuolou.sesaaswidget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * One loading dialog for the whole app: a new show replaces the one still up; Back closes it.
 */
object GlobalLoadingDialog {

    private var dialog: Dialog? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun show(context: Context, message: String) {
        hide()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            // An empty message falls back to the default loading text.
            addView(TextView(context).apply { text = message.ifEmpty { "加载中..." } })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            // Touches outside do not close it. Back still does, because the dialog's cancelable
            // setting keeps its default.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun hide() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        // Cleared even when the dialog is not showing, so isShowing reads false afterwards.
        dialog = null
    }
}
