package com.exam.wanghuolou.sesaasui.mine.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.mine.api.MineApi
import com.exam.wanghuolou.sesaasui.mine.bean.CommonSettingResponse
import com.exam.wanghuolou.sesaasui.mine.bean.EffectiveLearnRecord
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ExamProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import okhttp3.RequestBody

/**
 * Each method wraps its API call in a lambda and passes it to dealResp, so the request runs inside
 * dealResp rather than before it. The outcome goes to the given data holder instead of being
 * returned.
 */
class MineRepo : BaseRepository() {

    /**
     * Created once per repository instance and shared by every call below.
     */
    private val api: MineApi = createApi(MineApi::class.java)

    suspend fun getEffectiveLearnRecord(projectId: String, data: RespStateData<List<EffectiveLearnRecord>>) = dealResp({ api.getEffectiveLearnRecord(projectId) }, data)

    suspend fun getCommonSetting(type: String, data: RespStateData<CommonSettingResponse>) = dealResp({ api.getCommonSetting(type) }, data)

    suspend fun getDeleteSocialUnitStaff(staffId: Int, data: RespStateData<Any?>) = dealResp({ api.getDeleteSocialUnitStaff(staffId) }, data)

    suspend fun getExamProjectSettings(projectId: String, data: RespStateData<ExamProjectSettingsResponse>) = dealResp({ api.getExamProjectSettings(projectId) }, data)
    suspend fun getExamEnrollProjectSettings(projectId: String, data: RespStateData<ExamEnrollProjectSettingsResponse>) = dealResp({ api.getExamEnrollProjectSettings(projectId) }, data)

    suspend fun getGetToBeExamEnrollProjectInfoProject(projectId: String, data: RespStateData<ToBeExamEnrollResponse>) = dealResp({ api.getGetToBeExamEnrollProjectInfoProject(projectId) }, data)
    /**
     * lat and lon are both Double, so swapping them still compiles. Keep them in the same order as
     * the API signature.
     */
    suspend fun getGetToBeExamEnrollProjectInfo(projectId: String, searchType: String, lat: Double, lon: Double, data: RespStateData<ToBeExamEnrollResponse>) = dealResp({ api.getGetToBeExamEnrollProjectInfo(projectId, searchType, lat, lon) }, data)
    suspend fun getDeleteStudentExamineeAccount(token: String, data: RespStateData<Any?>) = dealResp({ api.getDeleteStudentExamineeAccount(token) }, data)
    suspend fun getCheckIsAllowChangePhoto(data: RespStateData<Any?>) = dealResp({ api.getCheckIsAllowChangePhoto() }, data)
    /**
     * The caller builds the body; it is forwarded unchanged.
     */
    suspend fun getModifyStudentExamineePassword( body: RequestBody, data: RespStateData<Any?>) = dealResp({ api.getModifyStudentExamineePassword(body) }, data)

}
