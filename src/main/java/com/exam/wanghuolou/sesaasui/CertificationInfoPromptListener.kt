/*
 * Closes the prompt box when its confirm button is pressed and takes one of two paths based on the
 * enrollment response passed in. If approval has not been accepted, it asks the home view model
 * for the student's approval status. Otherwise it opens CertificationInformationActivity with the
 * station, trade and enrollment details.
 */
package com.exam.wanghuolou.sesaasui

import android.content.Intent
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

class CertificationInfoPromptListener(
    private val fragment: HomeFragment,
    private val resp: BaseResp<ToBeExamEnrollResponse>
) :
    ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        fragment.mButtonPromptBoxWindow.dismiss()
        // Only an explicit false takes this branch. The project ID sent is empty when
        // AppSesaasUtils reports it invalid. Otherwise it is the saved user's projectId as text,
        // which becomes "null" when no user is saved.
        if (resp.response!!.isApprove == false) {
            // isApprove: 是否已接受信息审核 true/false 若false则调用GetStudentApprove接口
            fragment.homeViewModel.getStudentApprove(
                projectId = if (AppSesaasUtils.isProjectIdInvalid()) ""
                else KVUtil.getUser()?.projectId.toString()
            )
        } else {
            val intent = Intent(
                fragment.mContext,
                CertificationInformationActivity::class.java
            )
            // IDs are sent as strings through toString. Names, StudentLearnRecordId and IsPayed
            // are sent as their own types.
            intent.putExtra("stationID", resp.response!!.stationId.toString())
            intent.putExtra("stationName", resp.response!!.stationName)
            intent.putExtra("tradeID", resp.response!!.tradeId.toString())
            intent.putExtra("tradeName", resp.response!!.tradeName)
            intent.putExtra("examEnrollInfoID", resp.response!!.examEnrollInfoId.toString())
            intent.putExtra(
                "StudentLearnRecordId",
                resp.response!!.studentLearnRecordId
            ) // 学员专业工种联合Id
            intent.putExtra("IsPayed", resp.response!!.isPayed)
            fragment.startActivity(intent)
        }
    }

    /**
     * The second button does nothing, and the window stays open.
     */
    override fun onGoRegister() {

    }
}
