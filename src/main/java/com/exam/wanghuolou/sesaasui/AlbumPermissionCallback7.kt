/*
 * Handles the result of the camera and storage request made by AlbumPermissionListener7. Only a
 * full grant swaps the explanation window for the album window set up with 1. A denial with
 * doNotAskAgain sends the user to the permission settings page that XXPermissions opens.
 */
package com.exam.wanghuolou.sesaasui

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class AlbumPermissionCallback7(private val activity: CertificationHmtActivity) :
    OnPermissionCallback {

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Every denial closes the explanation window; on a partial grant this comes after onGranted.
        activity.mDoublePermissionWindow.dismiss()
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(activity, permissions)
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (!allGranted) {
            return
        }
        activity.mDoublePermissionWindow.dismiss()
        activity.showWindowPhotoAlbum(1)
        activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInforHmt)
    }
}
