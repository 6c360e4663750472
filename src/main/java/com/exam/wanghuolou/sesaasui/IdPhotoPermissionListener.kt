/*
 * Handles a choice in the permission pop-up for the ID photo. It closes the pop-up, then fills and
 * shows the explanation window, and requests camera and all-files storage access.
 * IdPhotoPermissionCallback receives the result and, on a full grant, opens the album window set
 * up with 0.
 */
package com.exam.wanghuolou.sesaasui

import android.Manifest
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class IdPhotoPermissionListener(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {

    override fun onSelectItem() {
        activity.mPermissionPopUpKtWindow.dismiss()
        activity.mDoublePermissionWindow.setData(
            activity.resources.getString(
                R.string.app_name_photo_tip
            ),
            activity.resources.getString(R.string.app_name_photo_tip_content)
        )
        // Stays shown while the request runs; IdPhotoPermissionCallback dismisses it.
        activity.mDoublePermissionWindow.show(activity.mBind.llCertificateInforHmt)
        // Both permissions go in one request, so the callback sees allGranted as true only when
        // the user grants both.
        XXPermissions.with(activity)
            .permission(Manifest.permission.CAMERA)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(IdPhotoPermissionCallback(activity))
    }
}
