/*
 * Handles the result of the permissions HomeFragment requests before scanning. When every
 * permission is granted, it closes the explanation window and opens ScanCodeActivity. When a
 * denial is permanent, it sends the user to the app's permission settings.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import com.exam.wanghuolou.sesaasui.home.ui.ScanCodeActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 权限请求回调（由HomeFragment请求权限使用）
 */
class HomeFragmentPermissionCallback(private val fragment: HomeFragment) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant does nothing here.
        if (!allGranted) {
            return
        }
        fragment.mDoublePermissionWindow.dismiss()
        with(fragment) {
            startActivity(Intent(context, ScanCodeActivity::class.java))
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Every denial closes the explanation window; on a partial grant this comes after onGranted.
        fragment.mDoublePermissionWindow.dismiss()
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(fragment.mContext, permissions)
        }
    }
}
