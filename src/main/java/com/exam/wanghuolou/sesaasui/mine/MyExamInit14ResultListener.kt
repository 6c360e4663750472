/*
 * Both buttons of this intercept prompt box do the same thing. Each dismisses the activity's
 * prompt box first, then passes mToBeExamEnrollResponse to setOnClickToBeExamEnroll, and it throws
 * if that response is still null.
 */
package com.exam.wanghuolou.sesaasui.mine

import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

/*
* 待考详情、拦截弹窗
* */
class MyExamInit14ResultListener(private val activity: MyExamActivity) :ButtonPromptBoxWindow.OnfitListener{
    override fun onChange() {
        activity.mButtonPromptBoxWindow.dismiss()
        activity.setOnClickToBeExamEnroll(activity.mToBeExamEnrollResponse!!)
    }

    override fun onGoRegister() {
        activity.mButtonPromptBoxWindow.dismiss()
        activity.setOnClickToBeExamEnroll(activity.mToBeExamEnrollResponse!!)
    }
}
