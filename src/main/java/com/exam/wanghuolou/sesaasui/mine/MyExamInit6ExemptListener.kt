/*
 * Confirm handler that cancels the training exemption for the activity's enrollId and then
 * dismisses the exam window; enrollId must be non-null.
 */
package com.exam.wanghuolou.sesaasui.mine

import com.exam.wanghuolou.sesaaswindow.MineExamWindow

/**
 * 监听器
 */
class MyExamInit6ExemptListener(private val activity: MyExamActivity) :MineExamWindow.OnfitListener{
    override fun onChange() {
        activity.mineViewModel.getCancelExemptTraining(activity.enrollId!!)
        activity.mMineExamWindow.dismiss()
    }
}
