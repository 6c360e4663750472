/*
 * ButtonPromptBoxWindow listener whose change action branches on the enrollment response's
 * approval flag. Students who are not yet approved trigger a HomeViewModel approval request.
 * Approved students open CertificationInformationActivity with the enrollment details. The
 * response is captured at construction, so the branch reflects the data the listener was built
 * with.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

class MainActivityCompleteEnrollPromptListener(private val resp: BaseResp<ToBeExamEnrollResponse?>,
                                           private val activity: MainActivity
) :ButtonPromptBoxWindow.OnfitListener {
    override fun onGoRegister() {

    }

    override fun onChange() {
        if (!resp.response!!.isApprove) {
            //未审核，提交信息接口
            activity.homeViewModel.getStudentApprove(if(AppSesaasUtils.isProjectIdInvalid())"" else KVUtil.getUser()?.projectId.toString())
            return
        } else {
            //跳转审核页面
            val s = Intent(activity, CertificationInformationActivity::class.java)
            s.putExtra("stationID", resp.response!!.stationId.toString())
            s.putExtra("stationName", resp.response!!.stationName)
            s.putExtra("tradeID", resp.response!!.tradeId.toString())
            s.putExtra("tradeName", resp.response!!.tradeName)
            s.putExtra("examEnrollInfoID", resp.response!!.examEnrollInfoId.toString())
            // Unlike the ids above, the learn-record id and the paid flag are put without
            // toString, so they keep their own types as extras.
            s.putExtra("StudentLearnRecordId", resp.response!!.studentLearnRecordId)
            s.putExtra("IsPayed", resp.response!!.isPayed)
            activity.startActivity(s)
            return
        }
    }
}
