/*
 * Prompt box handler whose confirm button starts the HomeViewModel approval check for the current
 * project and leaves the box open. It sends an empty project id when the project id is invalid.
 * The other button dismisses the box.
 */
package com.exam.wanghuolou.sesaasui.mine

import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

/**
 * 监听器
 */
class MyExamInit7SuccessListener(private val activity: MyExamActivity):ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        activity.homeViewModel.getStudentApprove(if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString())
    }

    override fun onGoRegister() {
        activity.mButtonPromptBoxWindow.dismiss()
    }
}
