/*
 * Handles the confirm button of the exam window on the my-exam screen. The activity's
 * mToBeLearnEnroll flag chooses between opening GoStudyActivity and asking MineViewModel to
 * cancel. It reads mHomeCheckIsAllowResponse, enrollId and mMineExamWindow from the activity, so
 * these must be set before the window is shown.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent

import com.exam.wanghuolou.sesaaswindow.MineExamWindow

/**
 * 监听器
 */
class MyExamInit13CancelListener(private val activity: MyExamActivity):MineExamWindow.OnfitListener {
    override fun onChange() {
        // When mToBeLearnEnroll is 1, the study screen gets the ids and codes as strings and the
        // whole response as well. A null response turns each id into the text "null" and each name
        // into null.
        if (activity.mToBeLearnEnroll == 1) {
            val intent = Intent(activity, GoStudyActivity::class.java)
            intent.putExtra(
                "examEnrollInfoID",
                activity.mHomeCheckIsAllowResponse?.examEnrollInfoId.toString()
            )
            intent.putExtra("stationID", activity.mHomeCheckIsAllowResponse?.stationId.toString())
            intent.putExtra("stationName", activity.mHomeCheckIsAllowResponse?.stationName)
            intent.putExtra("tradeID", activity.mHomeCheckIsAllowResponse?.tradeId.toString())
            intent.putExtra("tradeName", activity.mHomeCheckIsAllowResponse?.tradeName)
            intent.putExtra("StationCode", activity.mHomeCheckIsAllowResponse?.stationCode.toString())
            intent.putExtra("TradeCode", activity.mHomeCheckIsAllowResponse?.tradeCode.toString())
            intent.putExtra(
                "mToBeExamEnrollResponse",
                activity.mHomeCheckIsAllowResponse
            )
            intent.putExtra("isChange", false)
            activity.startActivity(intent)
        } else {
            // isAbandoningExams picks between cancelling the enrollment and cancelling the
            // training exemption. Both calls need enrollId, and a null enrollId throws.
            if(activity.isAbandoningExams()){
                activity.mineViewModel.getCancelStudentEnrollInfo(activity.enrollId!!)
            }else{
                activity.mineViewModel.getCancelExemptTraining(activity.enrollId!!)
            }
        }
        // The window is dismissed after either branch.
        activity.mMineExamWindow.dismiss()
    }
}
