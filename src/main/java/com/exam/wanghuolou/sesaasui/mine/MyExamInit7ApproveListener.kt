/*
 * Handles the prompt box shown for a to-be-examined enrollment. If the response is not approved,
 * it starts the approval check through HomeViewModel; otherwise it opens
 * CertificationInformationActivity with the enrollment details. onGoRegister only closes the
 * prompt box.
 */
package com.exam.wanghuolou.sesaasui.mine

import android.content.Intent

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils
import com.exam.wanghuolou.sesaaswindow.ButtonPromptBoxWindow

/**
 * 监听器
 */
class MyExamInit7ApproveListener(private val resp: BaseResp<ToBeExamEnrollResponse>, private val activity: MyExamActivity):ButtonPromptBoxWindow.OnfitListener {
    override fun onChange() {
        // When isApprove is false, the approval check runs with the usual project id rule, which
        // sends an empty string when the project id is invalid. The return skips the screen
        // launch.
        if (!resp.response!!.isApprove) {/* ToBeExamEnrollResponse是否可以被认证*/
            activity.homeViewModel.getStudentApprove(if (AppSesaasUtils.isProjectIdInvalid()) "" else KVUtil.getUser()?.projectId.toString())
            return
        }
        val intent = Intent(activity, CertificationInformationActivity::class.java)
        // The window is not dismissed on either path.
        intent.putExtra("stationID", resp.response!!.stationId.toString())
        intent.putExtra("stationName", resp.response!!.stationName)
        intent.putExtra("tradeID", resp.response!!.tradeId.toString())
        intent.putExtra("tradeName", resp.response!!.tradeName)
        intent.putExtra("examEnrollInfoID", resp.response!!.examEnrollInfoId.toString())
        // StudentLearnRecordId and IsPayed are put as they are, with no toString conversion,
        // unlike the ids above.
        intent.putExtra("StudentLearnRecordId", resp.response!!.studentLearnRecordId)
        intent.putExtra("IsPayed", resp.response!!.isPayed);
        activity.startActivity(intent)
    }

    override fun onGoRegister() {
        activity.mButtonPromptBoxWindow.dismiss()
    }
}
