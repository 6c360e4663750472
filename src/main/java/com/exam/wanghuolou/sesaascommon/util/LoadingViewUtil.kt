/*
 * Keeps at most one loading dialog in a shared field. Showing builds it on first use from the
 * common layout and shows it if hidden. Dismissing a visible dialog clears the field, so the next
 * show builds one with the new context. A back-key cancel also clears it through the listener.
 */
package com.exam.wanghuolou.sesaascommon.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.exam.wanghuolou.R

/**
 * EXPLAIN: 加载视图的工具类，用于显示和隐藏加载对话框
 */
object LoadingViewUtil {

    /**
     * 加载对话框
     */
    private var dialog: AlertDialog? = null

    /**
     * 隐藏加载对话框
     */
    fun dismissLoadingDialog() {
        dialog?.let {
            // A dialog that exists but is hidden is kept and reused.
            if (it.isShowing) {
                it.dismiss()
                dialog = null
            }
        }
    }

    /**
     * 显示加载对话框
     *
     * @param context 上下文
     * @param isCancelable 是否可以通过返回键关闭对话框
     */
    fun showLoadingDialog(context: Context, isCancelable: Boolean) {
        // 检查上下文是否有效, 如果在activity中调用，并且正在销毁（isFinishing）则不执行以下逻辑
        if (context !is Activity || !context.isFinishing) {
            if (dialog == null) {
                val view = LayoutInflater.from(context).inflate(R.layout.common_loading_dialog, null)
                dialog = AlertDialog.Builder(context).apply {
                    setView(view)
                    setCancelable(isCancelable)
                    // The identity check stops an older dialog's cancel from clearing a newer one.
                    setOnCancelListener { if (dialog === it) dialog = null }
                }.create()

                // 没有窗口时不显示
                if (dialog?.window == null) return
                // Color 0 is transparent, leaving only the layout visible.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            }

            dialog?.takeUnless { it.isShowing }?.show()
        }
    }
}
