/*
 * Handles the change button of a certification prompt window, using a stored home check response
 * to decide the next screen. idType values 2, 3, 4 and 5 open CertificationHmtActivity. Any other
 * idType either requests student approval through the fragment's home view model or opens
 * CertificationInformationActivity. Both activities receive the same station, trade and enrolment
 * extras. Every access asserts that the response body is non-null, so a null body throws
 * NullPointerException on the first check.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.home.bean.HomeCheckIsAllowResponse
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

class HomeFragmentCertifyPromptListener(
    val resp: BaseResp<HomeCheckIsAllowResponse>,
    val fragment: HomeFragment
) : ButtonPromptBoxWindow.OnfitListener {
    /**
     * Intentionally has no effect for this prompt.
     */
    override fun onGoRegister() {
    }

    override fun onChange() {
        // The four idType branches below build identical intents; a change to one should be
        // matched in the others.
        if (resp.response!!.idType == 5) {
            val intent = Intent(fragment.mContext, CertificationHmtActivity::class.java)
            // Ids go in as strings through templates, so the receiving activity reads them as
            // string extras.
            intent.putExtra("stationID", "${resp.response!!.stationId}")
            intent.putExtra("stationName", resp.response!!.stationName)
            intent.putExtra("tradeID", "${resp.response!!.tradeId}")
            intent.putExtra("tradeName", resp.response!!.tradeName)
            intent.putExtra("examEnrollInfoID", "${resp.response!!.examEnrollInfoId}")
            fragment.startActivity(intent)
        } else if (resp.response!!.idType == 2) {
            val intent = Intent(fragment.mContext, CertificationHmtActivity::class.java)
            intent.putExtra("stationID", "${resp.response!!.stationId}")
            intent.putExtra("stationName", resp.response!!.stationName)
            intent.putExtra("tradeID", "${resp.response!!.tradeId}")
            intent.putExtra("tradeName", resp.response!!.tradeName)
            intent.putExtra("examEnrollInfoID", "${resp.response!!.examEnrollInfoId}")
            fragment.startActivity(intent)
        } else if (resp.response!!.idType == 3) {
            val intent = Intent(fragment.mContext, CertificationHmtActivity::class.java)
            intent.putExtra("stationID", "${resp.response!!.stationId}")
            intent.putExtra("stationName", resp.response!!.stationName)
            intent.putExtra("tradeID", "${resp.response!!.tradeId}")
            intent.putExtra("tradeName", resp.response!!.tradeName)
            intent.putExtra("examEnrollInfoID", "${resp.response!!.examEnrollInfoId}")
            fragment.startActivity(intent)
        } else if (resp.response!!.idType == 4) {
            val intent = Intent(fragment.mContext, CertificationHmtActivity::class.java)
            intent.putExtra("stationID", "${resp.response!!.stationId}")
            intent.putExtra("stationName", resp.response!!.stationName)
            intent.putExtra("tradeID", "${resp.response!!.tradeId}")
            intent.putExtra("tradeName", resp.response!!.tradeName)
            intent.putExtra("examEnrollInfoID", "${resp.response!!.examEnrollInfoId}")
            fragment.startActivity(intent)
        } else {
            // An enrolment id of 0 means there is no enrolment to show, so approval is fetched
            // instead of opening a screen.
            if (resp.response!!.examEnrollInfoId == 0) {
                fragment.homeViewModel.getStudentApprove(
                    if (AppSesaasUtils.isProjectIdInvalid()){
                        ""
                    }else
                        KVUtil.getUser()?.projectId.toString()
                )
            } else {
                // Reached for any non-zero enrolment id, including negative ones.
                val intent = Intent(fragment.mContext, CertificationInformationActivity::class.java)
                intent.putExtra("stationID", "${resp.response!!.stationId}")
                intent.putExtra("stationName", resp.response!!.stationName)
                intent.putExtra("tradeID", "${resp.response!!.tradeId}")
                intent.putExtra("tradeName", resp.response!!.tradeName)
                intent.putExtra("examEnrollInfoID", "${resp.response!!.examEnrollInfoId}")
                fragment.startActivity(intent)
            }
        }
    }
}
