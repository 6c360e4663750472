/*
 * HomeExamWindow listener that reads state left in MainActivity: mToBeLearnEnroll picks the
 * destination, and mHomeCheckIsAllowResponse supplies the course details. Both actions close
 * mMineExamWindow and set the flag back to -1, so the next prompt starts from that value.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import com.exam.wanghuolou.sesaasui.mine.GoStudyActivity
import com.exam.wanghuolou.sesaasui.mine.MyLearningActivity
import com.exam.wanghuolou.sesaaswindow.HomeExamWindow

class MainActivityGoStudyListener(private val activity: MainActivity) :HomeExamWindow.OnfitListener  {


    override fun onCancel() {
        activity.mToBeLearnEnroll = -1
        activity.mMineExamWindow.dismiss()
    }

    override fun onChange() {
        // Only the value 1 opens GoStudyActivity with the check response's details; -1 or any
        // other value opens MyLearningActivity without extras.
        if (activity.mToBeLearnEnroll == 1) {
            //跳转学习页面
            val mIntent = Intent(activity, GoStudyActivity::class.java)
            // Safe calls mean a null response yields "null" strings for the ids and null names
            // rather than a crash.
            mIntent.putExtra("examEnrollInfoID", activity.mHomeCheckIsAllowResponse?.examEnrollInfoId.toString())
            mIntent.putExtra("stationID", activity.mHomeCheckIsAllowResponse?.stationId.toString())
            mIntent.putExtra("stationName", activity.mHomeCheckIsAllowResponse?.stationName)
            mIntent.putExtra("tradeID", activity.mHomeCheckIsAllowResponse?.tradeId.toString())
            mIntent.putExtra("tradeName", activity.mHomeCheckIsAllowResponse?.tradeName)
            mIntent.putExtra("StationCode", activity.mHomeCheckIsAllowResponse?.stationCode.toString())
            mIntent.putExtra("TradeCode", activity.mHomeCheckIsAllowResponse?.tradeCode.toString())
            // The whole response object is passed as well, together with isChange set to false.
            mIntent.putExtra("mToBeExamEnrollResponse", activity.mHomeCheckIsAllowResponse)
            mIntent.putExtra("isChange",false)
            activity.startActivity(mIntent)
        } else {
            //跳转我的学习页面
            val mIntent = Intent(activity, MyLearningActivity::class.java)
            activity.startActivity(mIntent)
        }
        activity.mMineExamWindow.dismiss()
        activity.mToBeLearnEnroll = -1
    }
}
