/*
 * Forwards a choice from the photo album window to one of two selectors on the activity, passing
 * isSelected through. Position 0 goes to mPictureSelector; any other value, such as 1, goes to
 * mPictureSelectorPhoto.
 */
package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaaswindow.PhotoAlbumKtWindow

class PhotoAlbumSelectListener(
    private val position: Int,
    private val activity: CertificationHmtActivity
) :
    PhotoAlbumKtWindow.OnSelectItemKtListener {

    override fun onSelectItem(isSelected: Boolean) {
        if (position == 0) {
            activity.mPictureSelector(isSelected)
        } else {
            activity.mPictureSelectorPhoto(isSelected)
        }
    }
}
