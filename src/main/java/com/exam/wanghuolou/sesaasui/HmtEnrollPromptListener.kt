/*
 * Closes the prompt box when its confirm button is pressed and opens CertificationHmtActivity with
 * station, trade and enrollment identifiers taken from the response. The second button does
 * nothing.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

class HmtEnrollPromptListener(
    private val fragment: HomeFragment,
    private val resp: BaseResp<ToBeExamEnrollResponse>
) : ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        fragment.mButtonPromptBoxWindow.dismiss()
        val intent = Intent(fragment.mContext, CertificationHmtActivity::class.java)
        // These keys and the string conversion of the IDs match the first five extras of the
        // certification-information listener.
        intent.putExtra("stationID", resp.response!!.stationId.toString())
        intent.putExtra("stationName", resp.response!!.stationName)
        intent.putExtra("tradeID", resp.response!!.tradeId.toString())
        intent.putExtra("tradeName", resp.response!!.tradeName)
        intent.putExtra("examEnrollInfoID", resp.response!!.examEnrollInfoId.toString())
        fragment.startActivity(intent)
    }

    override fun onGoRegister() {

    }
}
