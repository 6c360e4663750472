package com.exam.wanghuolou.sesaasui.mine.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.Api
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaascommon.network.RetrofitManager
import com.exam.wanghuolou.sesaasui.home.bean.ProjectInformation
import com.exam.wanghuolou.sesaasui.home.bean.ProjectListGroupByAreaResponse
import com.exam.wanghuolou.sesaasui.mine.api.MineApi
import com.exam.wanghuolou.sesaasui.mine.bean.ProjectBySocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.bean.RegistrationStudentLearn
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitByPhoneNumberResponse
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.bean.TrainingAndQualifiedResponse
import okhttp3.RequestBody

// Wraps the MineApi calls for projects, registrations and social units,
// and passes each result to dealResp.
class MineRepo : BaseRepository() {
    /**
     * The service is built once per repository instance, always against Api.INSIDE_URL.
     */
    private val api = RetrofitManager.getInstance().getService(MineApi::class.java, Api.INSIDE_URL)

    suspend fun getProjectBySocialUnitId(socialUnitId: Int, data: RespStateData<List<ProjectBySocialUnitResponse>>) {
        // The call is passed as a lambda, so it runs only when dealResp invokes it.
        dealResp({ api.getProjectBySocialUnitId(socialUnitId) }, data)
    }

    suspend fun getProjectInformation(projectId: String, data: RespStateData<ProjectInformation>) {
        dealResp({ api.getProjectInformation(projectId) }, data)
    }

    suspend fun getProjectList(hotProject: Boolean, bindingProject: Boolean, data: RespStateData<List<ProjectListGroupByAreaResponse>>) {
        dealResp({ api.getProjectList(hotProject, bindingProject) }, data)
    }

    /**
     * Latitude goes before longitude. Both are Double, so swapping them would still compile.
     */
    suspend fun getProjectWhetherAllowLearn(projectId: String, lat: Double, lon: Double, data: RespStateData<Boolean>) {
        dealResp({ api.getProjectWhetherAllowLearn(projectId, lat, lon) }, data)
    }

    /**
     * The response is typed as Any, so callers must cast whatever dealResp stores.
     */
    suspend fun getRegistrationCertificate(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getRegistrationCertificate(body) }, data)
    }

    suspend fun getRegistrationStudentLearn(body: RequestBody, data: RespStateData<RegistrationStudentLearn>) {
        dealResp({ api.getRegistrationStudentLearn(body) }, data)
    }

    suspend fun getSocialUnitAndProject(staffId: Int, data: RespStateData<Any>) {
        dealResp({ api.getSocialUnitAndProject(staffId) }, data)
    }

    suspend fun getSocialUnitByPhoneNumber(data: RespStateData<List<SocialUnitByPhoneNumberResponse>>) {
        dealResp({ api.getSocialUnitByPhoneNumber() }, data)
    }

    suspend fun getSocialUnitChaosListByKeyWord(keyWord: String, cityId: String, sort: String, data: RespStateData<TrainingAndQualifiedResponse>) {
        dealResp({ api.getSocialUnitChaosListByKeyWord(keyWord, cityId, sort) }, data)
    }

    suspend fun getSocialUnitListByKeyWord(keyWord: String, cityId: String, regionId: String, intTop: String, searchType: String, data: RespStateData<List<SocialUnitResponse>>) {
        // An empty string is always sent between intTop and searchType, so callers cannot set that
        // argument. The arguments are positional and must keep MineApi's order.
        dealResp({ api.getSocialUnitListByKeyWord(keyWord, cityId, regionId, intTop, "", searchType) }, data)
    }
}
