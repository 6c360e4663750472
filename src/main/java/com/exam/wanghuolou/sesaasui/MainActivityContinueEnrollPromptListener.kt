/*
 * Both prompt buttons act the same way: they dismiss MainActivity's prompt window, then rerun its
 * enrollment click handler with the stored response, which must be non-null or !! throws.
 */
package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

class MainActivityContinueEnrollPromptListener(private val activity: MainActivity) : ButtonPromptBoxWindow.OnfitListener {
    override fun onGoRegister() {
        activity.mButtonPromptBoxWindow.dismiss()
        activity.setOnClickToBeExamEnroll(activity.mToBeExamEnrollResponse!!)
    }

    override fun onChange() {
        activity.mButtonPromptBoxWindow.dismiss()
        activity.setOnClickToBeExamEnroll(activity.mToBeExamEnrollResponse!!)
    }
}
