/*
 * Listener for the exam window whose confirm button asks again for the enrolment still to be
 * learned; both buttons close the window and reset mToBeLearnEnroll to -1.
 */
package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.HomeExamWindow

class MainActivityRecheckLearnListener(private val activity: MainActivity) : HomeExamWindow.OnfitListener  {

    override fun onCancel() {
        activity.mToBeLearnEnroll = -1
        activity.mMineExamWindow.dismiss()
    }

    /**
     * An invalid project id is sent as an empty string, otherwise the stored user's projectId as
     * text.
     */
    override fun onChange() {
        //重新检测接口
        activity.mineViewModel.getToBeLearnEnrollInfoNewVersion(if(AppSesaasUtils.isProjectIdInvalid())"" else KVUtil.getUser()?.projectId.toString())
        activity.mMineExamWindow.dismiss()
        activity.mToBeLearnEnroll = -1
    }
}
