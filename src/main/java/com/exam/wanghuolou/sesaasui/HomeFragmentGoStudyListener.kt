/*
 * Handles the two buttons of the fragment's exam window, using the fragment's mToBeLearnEnroll
 * flag and stored check response. Both buttons dismiss mMineExamWindow and reset the flag to -1.
 * The change button first opens a study screen, chosen by the flag.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import com.exam.wanghuolou.sesaasui.mine.GoStudyActivity
import com.exam.wanghuolou.sesaasui.mine.MyLearningActivity
import com.exam.wanghuolou.sesaaswindow.HomeExamWindow

class HomeFragmentGoStudyListener(
    val fragment: HomeFragment
) : HomeExamWindow.OnfitListener {
    override fun onCancel() {
        fragment.mToBeLearnEnroll = -1
        fragment.mMineExamWindow.dismiss()
    }

    override fun onChange() {
        // Only a flag of exactly 1 opens GoStudyActivity; any other value, including -1, opens
        // MyLearningActivity.
        if (fragment.mToBeLearnEnroll == 1) {
            val intent = Intent(fragment.mContext, GoStudyActivity::class.java)
            // With a null stored response these ?. templates produce the text "null", and the name
            // extras are null.
            intent.putExtra("examEnrollInfoID", "${fragment.mHomeCheckIsAllowResponse?.examEnrollInfoId}")
            intent.putExtra("stationID", "${fragment.mHomeCheckIsAllowResponse?.stationId}")
            intent.putExtra("stationName", fragment.mHomeCheckIsAllowResponse?.stationName)
            intent.putExtra("tradeID", "${fragment.mHomeCheckIsAllowResponse?.tradeId}")
            intent.putExtra("tradeName", fragment.mHomeCheckIsAllowResponse?.tradeName)
            intent.putExtra("StationCode", "${fragment.mHomeCheckIsAllowResponse?.stationCode}")
            intent.putExtra("TradeCode", "${fragment.mHomeCheckIsAllowResponse?.tradeCode}")
            // Passes the whole stored response as well as its individual fields.
            intent.putExtra("mToBeExamEnrollResponse", fragment.mHomeCheckIsAllowResponse)
            intent.putExtra("isChange", false)
            fragment.startActivity(intent)
        } else {
            val intent = Intent(fragment.mContext, MyLearningActivity::class.java)
            fragment.startActivity(intent)
        }
        // Runs after either branch, so the window closes and the flag resets whatever screen was
        // opened.
        fragment.mMineExamWindow.dismiss()
        fragment.mToBeLearnEnroll = -1
    }
}
