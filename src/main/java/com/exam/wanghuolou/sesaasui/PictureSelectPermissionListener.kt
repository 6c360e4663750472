/*
 * Reacts to a choice in the permission pop-up by closing it and showing the explanation window
 * with a resource title and literal body text. It then requests camera and all-files storage
 * access. PictureSelectPermissionCallback dismisses the window and, only on a full grant, calls
 * mPictureSelector(false).
 */
package com.exam.wanghuolou.sesaasui

import android.Manifest
import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class PictureSelectPermissionListener(private val activity: CertificationHmtActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {

    override fun onSelectItem() {
        activity.mPermissionPopUpKtWindow.dismiss()
        activity.mDoublePermissionWindow.setData(
            activity.resources.getString(R.string.app_name_photo_tip),
            "用于拍摄图片，上传图片以及使用扫一扫功能，考试认证、发放证书。拒绝或取消授权不影响使用其他服务"
        )
        activity.mDoublePermissionWindow.show(activity.mBind.llCertificateInforHmt)
        XXPermissions.with(activity)
            .permission(Manifest.permission.CAMERA)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(PictureSelectPermissionCallback(activity))
    }
}
