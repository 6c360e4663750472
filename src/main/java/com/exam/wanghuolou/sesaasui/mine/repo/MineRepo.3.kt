package com.exam.wanghuolou.sesaasui.mine.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaaslogin.bean.SocialUnitAndProjectResponse
import com.exam.wanghuolou.sesaasregister.bean.Response
import com.exam.wanghuolou.sesaasui.mine.api.MineApi
import com.exam.wanghuolou.sesaasui.mine.bean.CancelStudentEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateDetailsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.RegistrationStudentLearn
import okhttp3.RequestBody

// Suspend requests that fetch and change enrollment, certificate, learning and
// phone-number data, each passed through dealResp with its response holder.
class MineRepo : BaseRepository() {

    /**
     * Every request reads this inside its dealResp block, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: MineApi

    suspend fun getBelowProjectList(data: RespStateData<SocialUnitAndProjectResponse>) {
        dealResp({ api.getBelowProjectList() }, data)
    }

    suspend fun getCancelExemptTraining(enrollId: String, data: RespStateData<Any>) {
        dealResp({ api.getCancelExemptTraining(enrollId) }, data)
    }

    suspend fun getCancelStudentEnrollInfo(enrollId: String, data: RespStateData<CancelStudentEnrollInfoResponse>) {
        dealResp({ api.getCancelStudentEnrollInfo(enrollId) }, data)
    }

    suspend fun getCertificateRegisterByIDList(certificateID: String, data: RespStateData<List<CertificateDetailsResponse>>) {
        dealResp({ api.getCertificateRegisterByIDList(certificateID) }, data)
    }

    suspend fun getChangeExamEnrollProjectInfo(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getChangeExamEnrollProjectInfo(body) }, data)
    }

    /**
     * The result uses the registration module's Response type, not a type from this module.
     */
    suspend fun getChangeGraph(data: RespStateData<Response>) {
        dealResp({ api.getChangeGraph() }, data)
    }

    /**
     * The phone-change flow sends its SMS code through the registration endpoint that also checks
     * a verification value, so changes to that endpoint affect both flows.
     */
    suspend fun getChangeSendSMSVerificationCode(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getRegisterSendSMSVerificationCodeWithVerify(body) }, data)
    }

    suspend fun getChangeStudentExamineePhoneNumber(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getChangeStudentExamineePhoneNumber(body) }, data)
    }

    suspend fun getChangeStudentLearn(body: RequestBody, data: RespStateData<RegistrationStudentLearn>) {
        dealResp({ api.getChangeStudentLearn(body) }, data)
    }

    /**
     * All three IDs are passed as given, and the result is untyped.
     */
    suspend fun getCheckHasEnrollProject(stationID: String, tradeID: String, projectId: String, data: RespStateData<Any>) {
        dealResp({ api.getCheckHasEnrollProject(stationID, tradeID, projectId) }, data)
    }
}
