/*
 * Brings the screen in line with the stored approval response. It records the numeric review
 * status, then shows the prompt window and either reveals or hides the photo and change controls.
 */
package com.exam.wanghuolou.sesaasui

import android.view.View

internal fun CertificationHmtActivity.refreshApproveStatus() {
    // This throws if no response is stored (the !!) or if reviewStatus is not an integer string
    // (toInt).
    mReviewStatus = mStudentApproveResponse!!.reviewStatus.toInt()
    // Status "2" shows the server's remarks and reveals the three controls; any other status shows
    // a fixed waiting notice and hides them.
    if (mStudentApproveResponse!!.reviewStatus == "2") {
        showPrompt(mStudentApproveResponse!!.remarks)
        mPromptPopupWindow.setShow(true)
        mPromptPopupWindow.show()
        mBind.tvIdPhoto.visibility = View.VISIBLE
        mBind.tvHandheldIdPhoto.visibility = View.VISIBLE
        mBind.tvCertificationChangeHmt.visibility = View.VISIBLE
    } else {
        showPrompt("您已提交报名信息，请等待人工审核，系统一般在24小时内会给出审核结果，请关注报名信息！")
        mPromptPopupWindow.show()
        mBind.tvIdPhoto.visibility = View.GONE
        mBind.tvHandheldIdPhoto.visibility = View.GONE
        mBind.tvCertificationChangeHmt.visibility = View.GONE
    }
}
