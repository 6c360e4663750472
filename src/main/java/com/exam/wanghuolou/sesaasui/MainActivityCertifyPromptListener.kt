/*
 * Prompt-window listener whose change action copies station, trade and enrollment data from the
 * captured enrollment response into an Intent and opens CertificationHmtActivity from
 * MainActivity.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

class MainActivityCertifyPromptListener(private val activity: MainActivity, private val resp: BaseResp<ToBeExamEnrollResponse?>) : ButtonPromptBoxWindow.OnfitListener  {
    override fun onGoRegister() {

    }

    override fun onChange() {
        //跳转认证页面
        val s = Intent(activity, CertificationHmtActivity::class.java)
        // Every field is read through !!, so a response with a null payload throws here; ids are
        // converted to strings, while names are put as they are.
        s.putExtra("stationID", resp.response!!.stationId.toString())
        s.putExtra("stationName", resp.response!!.stationName)
        s.putExtra("tradeID", resp.response!!.tradeId.toString())
        s.putExtra("tradeName", resp.response!!.tradeName)
        s.putExtra("examEnrollInfoID", resp.response!!.examEnrollInfoId.toString())
        activity.startActivity(s)

    }
}
