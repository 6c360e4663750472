package com.exam.wanghuolou.sesaasui

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Handles the camera and storage request made by PictureSelectPermissionListener.
 */
class PictureSelectPermissionCallback(private val activity: CertificationHmtActivity) :
    OnPermissionCallback {

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // A denial that can still be asked again leaves the explanation window showing.
        if (doNotAskAgain) {
            activity.mDoublePermissionWindow.dismiss()
            XXPermissions.startPermissionActivity(activity, permissions)
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant changes nothing and keeps the explanation window.
        if (!allGranted) {
            return
        }
        activity.mDoublePermissionWindow.dismiss()
        activity.mPictureSelector(false)
    }
}
