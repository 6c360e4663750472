/*
 * Shows the version-update dialog with the response's download URL and update text. The call is
 * switched onto the main thread so that callers on background coroutines can use it.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Context
import com.exam.wanghuolou.sesaasui.mine.bean.APPVersionInfoResponse
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 显示更新对话框（由HomeFragment调用显示版本更新界面使用）
 */
suspend fun showUpdateDialogOnMain(context: Context, response: APPVersionInfoResponse) {
    try {
        withContext(Dispatchers.Main) {
            AppSesaasUtils.showUpdateDialog(
                context,
                response.downloadUrl,
                response.updateContent
            )
        }
    } catch (e: Exception) {
        // Any failure is printed and swallowed. That includes cancellation, because
        // CancellationException is an Exception.
        e.printStackTrace()
    }
}
