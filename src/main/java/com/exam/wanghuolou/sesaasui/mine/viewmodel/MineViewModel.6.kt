package com.exam.wanghuolou.sesaasui.mine.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaaslogin.bean.SocialUnitAndProjectResponse
import com.exam.wanghuolou.sesaasui.home.bean.ProjectInformation
import com.exam.wanghuolou.sesaasui.home.bean.ProjectListGroupByAreaResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ProjectBySocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.bean.RegistrationStudentLearn
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.bean.TradePay
import com.exam.wanghuolou.sesaasui.mine.repo.MineRepo
import okhttp3.RequestBody

/**
 * Every fetch method starts a coroutine with launch and passes the matching RespStateData to
 * MineRepo, which fills it. Screens observe these fields for results, since the methods return
 * nothing.
 */
class MineViewModel : BaseViewModel() {
    private val repo = MineRepo()

    val personalCenterResponse = RespStateData<PersonalCenterResponse>()
    val mTradePay = RespStateData<TradePay>()
    val mOrderStatusByOrderCode = RespStateData<Any?>()

    /**  学习}*/
    val projectWhetherAllowLearn = RespStateData<Boolean>()

    /**  社会单位}*/
    val socialUnitListByKeyWord = RespStateData<List<SocialUnitResponse>>()
    val areaDictionaryResponse = RespStateData<List<AreaDictionaryResponse>>()
    val mProvinceDictionaryList = RespStateData<List<AreaDictionaryResponse>>()

    val RegistrationStudentLearn = RespStateData<RegistrationStudentLearn>()

    /**  学习}*/
    val mPassVerificationExamEnrollInfo = RespStateData<Any?>()
    fun getPassVerificationExamEnrollInfo(body: RequestBody) {
        launch {
            repo.getPassVerificationExamEnrollInfo(body, mPassVerificationExamEnrollInfo)
        }
    }

    val mRegistrationCertificate = RespStateData<Any?>()
    fun getRegistrationCertificate(body: RequestBody) {
        launch {
            repo.getRegistrationCertificate(body, mRegistrationCertificate)
        }
    }

    val mProjectBySocialUnit =
        RespStateData<List<ProjectBySocialUnitResponse>>()
    val mProjectList =
        RespStateData<List<ProjectListGroupByAreaResponse>>()
    val mSocialUnitAndProject =
        RespStateData<SocialUnitAndProjectResponse>()
    val mProjectInformation =
        RespStateData<ProjectInformation>()

    fun getProjectInformation(projectId: String) {
        launch {
            repo.getProjectInformation(projectId, mProjectInformation)
        }
    }

    fun getProjectList(hotProject: Boolean, bindingProject: Boolean) {
        launch {
            repo.getProjectList(hotProject, bindingProject, mProjectList)
        }
    }

    fun getProjectBySocialUnitId(socialUnitId: Int) {
        launch {
            repo.getProjectBySocialUnitId(socialUnitId, mProjectBySocialUnit)
        }
    }

    fun getSocialUnitAndProject(lat: Double, lon: Double) {
        launch {
            repo.getSocialUnitAndProject(lat, lon, mSocialUnitAndProject)
        }
    }

    /**
     * The result lands in mTradePay, which getOrderStatusByOrderCode never writes, so the prepay
     * result and the order status are observed separately.
     */
    fun getPrepayNo(body: RequestBody) {
        launch {
            repo.getPrepayNo(body, mTradePay)
        }
    }

    /**
     * Repeated calls are not deduplicated. Each one starts its own request that writes into
     * mOrderStatusByOrderCode, so the value seen last comes from whichever request finishes last.
     */
    fun getOrderStatusByOrderCode(projectId: String, orderCode: String) {
        launch {
            repo.getOrderStatusByOrderCode(projectId, orderCode, mOrderStatusByOrderCode)
        }
    }

    fun getProjectAreaDictionaryListWithCode(level: String, parentId: String) {
        launch {
            repo.getProjectAreaDictionaryListWithCode(level, parentId, areaDictionaryResponse)
        }
    }

    /**
     * Writes to mProvinceDictionaryList, not areaDictionaryResponse, so a province list and a list
     * loaded by getProjectAreaDictionaryListWithCode can be held at once without overwriting each
     * other.
     */
    fun getProvinceDictionaryList(level: String, parentId: String) {
        launch {
            repo.getAreaDictionaryList(level, parentId, mProvinceDictionaryList)
        }
    }
}
