package com.exam.wanghuolou.sesaasui.mine.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaaslogin.bean.SocialUnitAndProjectResponse
import com.exam.wanghuolou.sesaasui.mine.api.MineApi
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoNewVersion
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnRecordInfo
import com.exam.wanghuolou.sesaasui.mine.bean.TrainingAndQualifiedResponse
import com.exam.wanghuolou.sesaasui.mine.bean.UpDataImageResponse
import com.exam.wanghuolou.sesaasui.mine.bean.VideoStudyInfo
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Repository for the mine module's network calls, each passing its
 * arguments to the API and delivering the response into a state holder.
 */
class MineRepo : BaseRepository() {

    /**
     * Built once per repository instance against BASE_URL_COMMON; every call below shares this
     * service.
     */
    private val api: MineApi =
        ApiProvider.get(ApiService.BASE_URL_COMMON).createService(MineApi::class.java)

    suspend fun getVideoStudyInfo(
        projectId: String,
        studentLearnRecordId: String,
        data: RespStateData<VideoStudyInfo>
    ) {
        // The request is passed as a lambda rather than invoked here, so it runs only when
        // dealResp calls it.
        dealResp({ api.getVideoStudyInfo(projectId, studentLearnRecordId) }, data)
    }

    suspend fun getToBeLearnRecordInfo(
        projectId: String,
        orderCode: String,
        studentLearnRecordId: String,
        data: RespStateData<ToBeLearnRecordInfo>
    ) {
        dealResp({ api.getToBeLearnRecordInfo(projectId, orderCode, studentLearnRecordId) }, data)
    }

    /**
     * Typed as Any, so callers get no typed payload from this call.
     */
    suspend fun recordVideoStudy(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.recordVideoStudy(body) }, data)
    }

    /**
     * The caller builds the multipart part, including its form field name; nothing here changes
     * it.
     */
    suspend fun getUploadTempImage(
        file: MultipartBody.Part,
        data: RespStateData<UpDataImageResponse>
    ) {
        dealResp({ api.getUploadTempImage(file) }, data)
    }

    suspend fun submitStudentInformation(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.submitStudentInformation(body) }, data)
    }

    suspend fun leqiApplyInvoice(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.leqiApplyInvoice(body) }, data)
    }

    suspend fun getToBeLearnEnrollInfoNewVersion(
        projectId: String,
        data: RespStateData<ToBeLearnEnrollInfoNewVersion>
    ) {
        dealResp({ api.getToBeLearnEnrollInfoNewVersion(projectId) }, data)
    }

    /**
     * The token is passed through exactly as given.
     */
    suspend fun getAllMyStudentExamineePaperListPage(
        token: String,
        data: RespStateData<PersonalCenterResponse>
    ) {
        dealResp({ api.getAllMyStudentExamineePaperListPage(token) }, data)
    }

    /**
     * Both coordinates are Double, so swapping them still compiles; keep latitude before longitude
     * to match the API call.
     */
    suspend fun getSocialUnitAndProject(
        lat: Double,
        lon: Double,
        data: RespStateData<SocialUnitAndProjectResponse>
    ) {
        dealResp({ api.getSocialUnitAndProject(lat, lon) }, data)
    }

    suspend fun getTrainingAndQualifiedStaffs(
        socialUnitId: String,
        data: RespStateData<TrainingAndQualifiedResponse>
    ) {
        dealResp({ api.getTrainingAndQualifiedStaffs(socialUnitId) }, data)
    }


}
