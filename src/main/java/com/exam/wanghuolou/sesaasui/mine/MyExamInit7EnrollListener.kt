/*
 * Prompt box handler for an enrollment. Confirming opens CertificationHmtActivity with the
 * station, trade and enrollment details of the response, and the other button dismisses the
 * activity's prompt box. The constructor takes the activity first, while the approve listeners
 * take the response first.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaasui.CertificationHmtActivity
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

/**
 * 监听器
 */
class MyExamInit7EnrollListener(private val activity: MyExamActivity, private val resp: BaseResp<ToBeExamEnrollResponse>): ButtonPromptBoxWindow.OnfitListener {
    /**
     * The response must be non-null, or the first !! throws before the screen starts.
     */
    override fun onChange() {
        val intent = Intent(activity, CertificationHmtActivity::class.java)
        // Every id is sent as a string, as the certification screens read them.
        intent.putExtra("stationID", resp.response!!.stationId.toString())
        intent.putExtra("stationName", resp.response!!.stationName)
        intent.putExtra("tradeID", resp.response!!.tradeId.toString())
        intent.putExtra("tradeName", resp.response!!.tradeName)
        intent.putExtra("examEnrollInfoID", resp.response!!.examEnrollInfoId.toString())
        activity.startActivity(intent)
    }

    override fun onGoRegister() {
        activity.mButtonPromptBoxWindow.dismiss()
    }
}
