/*
 * Handles the buttons of the home fragment's learning window when it offers a re-check. Confirm
 * asks mineViewModel for the enroll info again, and cancel only closes the window. Both buttons
 * dismiss mMineExamWindow and reset mToBeLearnEnroll to -1.
 */
package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.HomeExamWindow

class HomeFragmentRecheckLearnListener(
    val fragment: HomeFragment
) : HomeExamWindow.OnfitListener {
    override fun onCancel() {
        fragment.mToBeLearnEnroll = -1
        fragment.mMineExamWindow.dismiss()
    }

    override fun onChange() {
        // Re-requests the enroll info. An invalid project id sends "", and a missing user sends
        // "null".
        fragment.mineViewModel.getToBeLearnEnrollInfoNewVersion(
            if (AppSesaasUtils.isProjectIdInvalid()){
                ""
            }else
                KVUtil.getUser()?.projectId.toString()
        )
        // The window closes right after the request is issued; this listener does not wait for the
        // reply.
        fragment.mMineExamWindow.dismiss()
        fragment.mToBeLearnEnroll = -1
    }
}
