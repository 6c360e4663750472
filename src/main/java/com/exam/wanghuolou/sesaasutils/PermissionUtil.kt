package com.exam.wanghuolou.sesaasutils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.exam.wanghuolou.sesaaswindow.DoublePermissionWindow
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionUtil {

    /**
     * Asks for CALL_PHONE; the explanation window closes on any answer, and a grant dials the number.
     */
    fun requestCallPhonePermission(activity: Activity, phone: String, window: DoublePermissionWindow) {
        XXPermissions.with(activity).permission(Manifest.permission.CALL_PHONE).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                window.dismiss()
                if (all) activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                window.dismiss()
                if (never) XXPermissions.startPermissionActivity(activity, permissions)
            }
        })
    }
}
