/*
 * Both buttons close the prompt box and continue to setOnClickToBeExamEnroll with the fragment's
 * stored enrollment response.
 */
package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

class SetEnrollResponseListener(private val fragment: HomeFragment) :
    ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        fragment.mButtonPromptBoxWindow.dismiss()
        // mToBeExamEnrollResponse must be set before this window is shown, or !! throws.
        fragment.setOnClickToBeExamEnroll(fragment.mToBeExamEnrollResponse!!)
    }

    override fun onGoRegister() {
        fragment.mButtonPromptBoxWindow.dismiss()
        fragment.setOnClickToBeExamEnroll(fragment.mToBeExamEnrollResponse!!)
    }
}
