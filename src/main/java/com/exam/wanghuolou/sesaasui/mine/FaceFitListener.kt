/*
 * Handles the two HomeExamWindow choices for certification information. Cancel finishes the
 * activity. Change puts ZIMFacade meta info in a JSON object under MetaInfo, asks homeViewModel
 * for a verify token with it, then dismisses mMineExamWindow.
 */
package com.exam.wanghuolou.sesaasui.mine

import com.alipay.face.api.ZIMFacade
import com.exam.wanghuolou.sesaaswindow.HomeExamWindow
import com.google.gson.JsonObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FaceFitListener(private val activity: CertificationInformationActivity) :
    HomeExamWindow.OnfitListener {

    override fun onCancel() {
        activity.finish()
    }

    override fun onChange() {
            val data = JsonObject()
            data.addProperty("MetaInfo", ZIMFacade.getMetaInfos(activity) )
            activity.homeViewModel.getFVBioOnlyDescribeVerifyTokenNew(
                data.toString().toRequestBody(
                    "application/json".toMediaTypeOrNull()
                )
            )
        activity.mMineExamWindow.dismiss()
    }


}
