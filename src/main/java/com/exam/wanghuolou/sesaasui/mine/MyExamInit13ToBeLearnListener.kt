/*
 * Confirm handler that asks MineViewModel for the to-be-learned enrollment info of the current
 * project and then dismisses the activity's exam window. It sends an empty string when
 * AppSesaasUtils reports the project id invalid.
 */
package com.exam.wanghuolou.sesaasui.mine

import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.MineExamWindow

/**
 * 监听器
 */
class MyExamInit13ToBeLearnListener(private val activity: MyExamActivity):MineExamWindow.OnfitListener {
    override fun onChange() {
        activity.mineViewModel.getToBeLearnEnrollInfoNewVersion(if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString())
        activity.mMineExamWindow.dismiss()
    }
}
