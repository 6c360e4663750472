/*
 * Handles the confirm button of a prompt box built from a home check response. It either opens a
 * certification screen or asks the home view model to run the approval check. The response is read
 * on each click, and onGoRegister does nothing.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.CertificationHmtActivity
import com.exam.wanghuolou.sesaasui.home.bean.HomeCheckIsAllowResponse
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

/**
 * 监听器
 */
class MyExamInit13ApproveListener(private val resp: BaseResp<HomeCheckIsAllowResponse>, private val activity: MyExamActivity):
    ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        // When idType is 2, 3, 4 or 5, CertificationHmtActivity opens with the station, trade and
        // enrollment details, with ids sent as strings. The early return keeps the
        // examEnrollInfoId checks below from running.
        if (resp.response!!.idType == 5 || resp.response!!.idType == 2 || resp.response!!.idType == 3 || resp.response!!.idType == 4) {
            val intent = Intent(activity, CertificationHmtActivity::class.java)
            intent.putExtra("stationID", resp.response!!.stationId.toString())
            intent.putExtra("stationName", resp.response!!.stationName)
            intent.putExtra("tradeID", resp.response!!.tradeId.toString())
            intent.putExtra("tradeName", resp.response!!.tradeName)
            intent.putExtra("examEnrollInfoID", resp.response!!.examEnrollInfoId.toString())
            activity.startActivity(intent)
            return
        }
        // When examEnrollInfoId is 0, no screen opens and the approval check runs instead.
        if (resp.response!!.examEnrollInfoId == 0) {
            // If AppSesaasUtils reports the project id invalid, an empty string is sent. Otherwise
            // the stored user's projectId goes through toString, so a missing user gives the text
            // "null".
            activity.homeViewModel.getStudentApprove(if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString())/* 当前是否可以被认证*/
        } else {
            // Any other examEnrollInfoId opens CertificationInformationActivity with the same five
            // extras as the idType branch.
            val intent = Intent(activity, CertificationInformationActivity::class.java)
            intent.putExtra("stationID", resp.response!!.stationId.toString())
            intent.putExtra("stationName", resp.response!!.stationName)
            intent.putExtra("tradeID", resp.response!!.tradeId.toString())
            intent.putExtra("tradeName", resp.response!!.tradeName)
            intent.putExtra("examEnrollInfoID", resp.response!!.examEnrollInfoId.toString())
            activity.startActivity(intent)
        }
    }

    override fun onGoRegister() {

    }
}
