package com.exam.wanghuolou.sesaasui

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Handles the camera and storage request made by PictureSelectPermissionListener.
 */
class PictureSelectPermissionCallback(private val activity: CertificationHmtActivity) :
    OnPermissionCallback {

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Every denial closes the explanation window; on a partial grant this comes after onGranted.
        activity.mDoublePermissionWindow.dismiss()
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(activity, permissions)
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant changes nothing here; onDenied then closes the explanation window.
        if (!allGranted) {
            return
        }
        activity.mDoublePermissionWindow.dismiss()
        activity.mPictureSelector(false)
    }
}
