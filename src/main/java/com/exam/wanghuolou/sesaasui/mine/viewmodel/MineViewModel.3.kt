package com.exam.wanghuolou.sesaasui.mine.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaaslogin.bean.SocialUnitAndProjectResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyStudyCoursePage
import com.exam.wanghuolou.sesaasui.mine.bean.AppointProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CancelStudentEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateDetailsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.GradesResponse
import com.exam.wanghuolou.sesaasui.mine.repo.MineRepo
import okhttp3.RequestBody

class MineViewModel: BaseViewModel() {

    /**
     * lateinit: reading this or any holder below before it is assigned throws
     * UninitializedPropertyAccessException, so every getter and request relies on assignment
     * happening first.
     */
    private lateinit var repo: MineRepo

    private lateinit var certificateDetailsResponse: RespStateData<List<CertificateDetailsResponse>>

    private lateinit var mAllMyStudyCoursePage: RespStateData<AllMyStudyCoursePage>

    private lateinit var myStudentExamineePaperListPage: RespStateData<GradesResponse>

    private lateinit var cancelExemptTraining: RespStateData<Any>

    private lateinit var mCancelStudentEnrollInfo: RespStateData<CancelStudentEnrollInfoResponse>

    private lateinit var mAppointProjectSettings: RespStateData<AppointProjectSettingsResponse>

    private lateinit var chageSmsCode: RespStateData<Any>

    private lateinit var mChangeStudentExamineePhoneNumber: RespStateData<Any>

    private lateinit var areaDictionaryResponse: RespStateData<List<AreaDictionaryResponse>>

    private lateinit var areaDictionaryUrbanDistrict: RespStateData<List<AreaDictionaryResponse>>

    private lateinit var areaDictionaryArea: RespStateData<List<AreaDictionaryResponse>>

    private lateinit var areaDictionaryTownshipStreet: RespStateData<List<AreaDictionaryResponse>>

    private lateinit var areaDictionaryList: RespStateData<Any>

    private lateinit var mChangeExamEnrollProjectInfo: RespStateData<Any>

    private lateinit var mSocialUnitAndProject: RespStateData<SocialUnitAndProjectResponse>

    /**
     * 我的学习 - 课程分页列表
     */
    fun getAllMyStudyCoursePage(pageIndex:String,pageSize:String,projectId:String){
        // The call returns at once; the outcome reaches the UI only through the RespStateData
        // passed to the repo, not as a return value.
        launch {
            repo.getAllMyStudyCoursePage(pageIndex,pageSize,projectId,getMAllMyStudyCoursePage())
        }
    }

    /**
     * 我的学习 - 试卷分页列表
     */
    fun getAllMyStudyExamPaperListPage(pageIndex:Int,pageSize: Int,projectId:String){
        // Paging arguments here are Int, unlike the String ones in getAllMyStudyCoursePage.
        launch {
            repo.getAllMyStudyExamPaperListPage(pageIndex,pageSize,projectId,getMyStudentExamineePaperListPage())
        }
    }

    /**
     * 获取项目指定配置
     */
    fun getAppointProjectSettings(namespace:String,projectId:String){
        launch {
            repo.getAppointProjectSettings(namespace,projectId,getMAppointProjectSettings())
        }
    }

    /**
     * 根据地址code获取地址
     */
    fun getAreaDictionaryListWithCode(level: String,parentId:String){
        launch {
            // Whatever level is passed, the result is posted to the holder returned by
            // getAreaDictionaryArea, so callers for any level must observe that one.
            repo.getAreaDictionaryListWithCode(level,parentId,getAreaDictionaryArea())
        }
    }

    fun getAreaDictionaryResponse(): RespStateData<List<AreaDictionaryResponse>> {
        return areaDictionaryResponse
    }

    /**
     * 获取区信息，市信息
     */
    fun getAreaDictionaryUrbanDistrict(): RespStateData<List<AreaDictionaryResponse>> {
        return areaDictionaryUrbanDistrict
    }

    /**
     * 区信息获取，市信息
     */
    fun getAreaDictionaryArea(): RespStateData<List<AreaDictionaryResponse>> {
        return areaDictionaryArea
    }

    /**
     * 乡镇、街道信息获取
     */
    fun getAreaDictionaryTownshipStreet(): RespStateData<List<AreaDictionaryResponse>> {
        return areaDictionaryTownshipStreet
    }

    fun getAreaDictionaryList(): RespStateData<Any> {
        return areaDictionaryList
    }

    /**
     * 获取下级项目列表
     */
    fun getBelowProjectList(){
        launch {
            // Takes no arguments; the result is delivered through the holder returned by
            // getMSocialUnitAndProject.
            repo.getBelowProjectList(getMSocialUnitAndProject())
        }
    }

    fun getCancelExemptTraining(): RespStateData<Any> {
        return cancelExemptTraining
    }

    /**
     * 取消报名
     */
    fun getCancelStudentEnrollInfo(enrollId: String){
        launch {
            repo.getCancelStudentEnrollInfo(enrollId,getMCancelStudentEnrollInfo())
        }
    }

    fun getCertificateDetailsResponse(): RespStateData<List<CertificateDetailsResponse>> {
        return certificateDetailsResponse
    }

    /**
     * 根据证书ID获取证书登记列表
     */
    fun getCertificateRegisterByIDList(certificateID: String){
        launch {
            repo.getCertificateRegisterByIDList(certificateID,getCertificateDetailsResponse())
        }
    }

    fun getChageSmsCode(): RespStateData<Any> {
        return chageSmsCode
    }

    /**
     * 变更报名项目信息
     */
    fun getChangeExamEnrollProjectInfo(body: RequestBody){
        launch {
            // The body is passed to the repo unchanged; this ViewModel neither builds nor checks
            // it.
            repo.getChangeExamEnrollProjectInfo(body,getMChangeExamEnrollProjectInfo())
        }
    }

    /**
     * 发送变更手机号的短信验证码
     */
    fun getChangeSendSMSCode(body: RequestBody){
        launch {
            // The send-code result is delivered through the holder returned by getChageSmsCode.
            // The phone change itself reports on a separate holder.
            repo.getChangeSendSMSVerificationCode(body,getChageSmsCode())
        }
    }

    /**
     * 变更考生手机号
     */
    fun getChangeStudentExamineePhoneNumber(body: RequestBody){
        launch {
            repo.getChangeStudentExamineePhoneNumber(body,getMChangeStudentExamineePhoneNumber())
        }
    }
}
