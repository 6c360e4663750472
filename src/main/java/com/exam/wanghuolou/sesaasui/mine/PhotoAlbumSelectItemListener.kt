package com.exam.wanghuolou.sesaasui.mine

import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaaswindow.PermissionPopUpKtWindow
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * Swaps the first prompt for the second explanation window, then requests the permissions. That
 * window stays open until the callback dismisses it on a full grant or any denial.
 */
class PhotoAlbumSelectItemListener(private val activity: CertificationInformationActivity) :
    PermissionPopUpKtWindow.OnSelectItemListener {
    override fun onSelectItem() {
        activity.mPermissionPopUpKtWindow.dismiss()
        activity.mDoublePermissionWindow.setData(
            activity.resources.getString(R.string.app_name_photo_tip),
            activity.resources.getString(R.string.app_name_photo_tip_content),
        )
        activity.mDoublePermissionWindow.show(activity.mBind.llCertificateInfor)
        XXPermissions.with(activity).permission(Permission.CAMERA).permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(
                PhotoAlbumPermissionCallback(activity)
            )
    }
}

class PhotoAlbumPermissionCallback(private val activity: CertificationInformationActivity) :
    OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // On a partial grant nothing opens; onDenied then closes mDoublePermissionWindow.
        if (!allGranted) {
            return
        }
        //进入相关相册选择
        activity.mDoublePermissionWindow.dismiss()
        // This must assign mPhotoAlbumWindow, because the next line uses !! on it.
        activity.showWindowPhotoAlbum()
        activity.mPhotoAlbumWindow!!.show(activity.mBind.llCertificateInfor)
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Every denial closes the explanation window; on a partial grant this comes after onGranted.
        activity.mDoublePermissionWindow.dismiss()
        if (doNotAskAgain) {
            //如果点击不再提示，就进入相关设置
            XXPermissions.startPermissionActivity(activity, permissions)
        }
    }
}
