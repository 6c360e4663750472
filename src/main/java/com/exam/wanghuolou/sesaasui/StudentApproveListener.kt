/*
 * When confirm is pressed, asks the home view model for the student approval status, leaving the
 * prompt box open.
 */
package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

class StudentApproveListener(
    private val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    /**
     * The project ID is empty when reported invalid. Otherwise it is the saved user's projectId as
     * text, or "null" when no user is saved.
     */
    override fun onChange() {
        // 是否已接受信息审核
        fragment.homeViewModel.getStudentApprove(
            projectId = if (AppSesaasUtils.isProjectIdInvalid()) ""
            else KVUtil.getUser()?.projectId.toString()
        )
    }

    override fun onGoRegister() {

    }
}
