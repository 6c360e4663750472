/*
 * Reacts to HomeExamWindow choices for CertificationInformationActivity. Cancel closes
 * mMineExamWindow and finishes the activity. Change puts ZIMFacade meta info into a JSON object
 * under MetaInfo, sends it as an application/json body to homeViewModel's verify-token request,
 * then closes the window.
 */
package com.exam.wanghuolou.sesaasui.mine

import com.alipay.face.api.ZIMFacade
import com.exam.wanghuolou.sesaaswindow.HomeExamWindow
import com.google.gson.JsonObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MineExamFitListener(private val activity: CertificationInformationActivity) :
    HomeExamWindow.OnfitListener {
    override fun onCancel() {
        //提示取消活体权限
        activity.mMineExamWindow.dismiss()
        activity.finish()
    }

    override fun onChange() {
        val data = JsonObject()
        data.addProperty("MetaInfo", ZIMFacade.getMetaInfos(activity))
            activity.homeViewModel.getFVBioOnlyDescribeVerifyTokenNew(
                data.toString().toRequestBody(
                    "application/json".toMediaTypeOrNull()
                )
            )
        activity.mMineExamWindow.dismiss()
    }
}
