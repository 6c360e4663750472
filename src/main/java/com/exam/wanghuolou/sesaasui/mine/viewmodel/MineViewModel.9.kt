package com.exam.wanghuolou.sesaasui.mine.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaaslogin.bean.SocialUnitAndProjectResponse
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse
import com.exam.wanghuolou.sesaasui.home.bean.ProjectInformation
import com.exam.wanghuolou.sesaasui.home.bean.ProjectListGroupByAreaResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AnswerResultsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CommonSettingResponse
import com.exam.wanghuolou.sesaasui.mine.bean.EffectiveLearnRecord
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ExamProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.GradesResponse
import com.exam.wanghuolou.sesaasui.mine.bean.MineAboutResponse
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ProjectBySocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.bean.RegistrationStudentLearn
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitByPhoneNumberResponse
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.bean.StudentInvoiceData
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialUnitChaosResponse
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoNewVersion
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnRecordInfo
import com.exam.wanghuolou.sesaasui.mine.bean.TradePay
import com.exam.wanghuolou.sesaasui.mine.bean.TrainingAndQualifiedResponse
import com.exam.wanghuolou.sesaasui.mine.bean.UpDataImageResponse
import com.exam.wanghuolou.sesaasui.mine.bean.VideoStudyInfo
import com.exam.wanghuolou.sesaasui.mine.repo.MineRepo
import okhttp3.RequestBody

/**
 * Holds one RespStateData per request result for the screens in this package, and owns a single
 * MineRepo created with the ViewModel. Each holder starts as a fresh empty instance, so no field
 * is ever null, even before any request runs.
 */
class MineViewModel : BaseViewModel() {
    /**
     * One repo per ViewModel. Every request made through this class shares it.
     */
    private val repo = MineRepo()

    /**
     * The holders are var rather than val so the setters below can swap in a different instance.
     * Anything that kept a reference to the replaced instance keeps observing that old one and
     * sees no later results.
     */
    private var myCertificateList = RespStateData<List<CertificateResponse>>()

    private var myStudentExamineePaperListPage =
        RespStateData<GradesResponse>()

    private var myStudentExamineePaper = RespStateData<AnswerResultsResponse>()

    private var personalCenterResponse = RespStateData<PersonalCenterResponse>()

    private var toBeExamEnrollResponse = RespStateData<ToBeExamEnrollResponse>()

    private var mToBeLearnRecordInfo = RespStateData<ToBeLearnRecordInfo>()

    private var mTradePay = RespStateData<TradePay>()

    private var mVideoStudyInfo = RespStateData<VideoStudyInfo>()

    /**
     * Holders typed Any give callers no compile-time result type. Readers must check or cast the
     * payload themselves.
     */
    private var mStudentLearnRecordStudyTime = RespStateData<Any>()

    private var mDeleteOrderInfo = RespStateData<Any>()

    private var mStudentInvoiceData = RespStateData<StudentInvoiceData>()

    private var mOrderStatusByOrderCode = RespStateData<Any>()

    private var mRecordVideoStudy = RespStateData<Any>()

    private var toBeExamEnrollProjectResponse =
        RespStateData<ToBeExamEnrollResponse>()

    private var toBeLearnEnrollInfoNewVersion =
        RespStateData<ToBeLearnEnrollInfoNewVersion>()

    private var toBeLearnEnrollInfoAny = RespStateData<Any>()

    private var mineAboutResponse = RespStateData<MineAboutResponse>()

    private var mExamProjectSettings = RespStateData<ExamProjectSettingsResponse>()

    private var mEffectiveLearnRecord = RespStateData<List<EffectiveLearnRecord>>()

    /**
     * Unlike most holders here, this one carries a plain Boolean payload instead of a response
     * bean.
     */
    private var projectWhetherAllowLearn = RespStateData<Boolean>()

    private var mDeleteStudentExamineeAccount =
        RespStateData<Any>()

    private var mModifyStudentExamineePassword = RespStateData<Any>()

    private var socialUnitListByKeyWord = RespStateData<List<SocialUnitResponse>>()

    private var mProvinceDictionaryList =
        RespStateData<List<AreaDictionaryResponse>>()

    private var mOCRIDCordBean = RespStateData<Any>()

    private var uploadTempImage = RespStateData<UpDataImageResponse>()

    /**
     * This field has the same name as its type. Inside the class, an assignment to the bare name
     * resolves to this property, because a class name cannot be assigned.
     */
    private var RegistrationStudentLearn = RespStateData<RegistrationStudentLearn>()

    private var mJobIndustryResponse = RespStateData<List<JobIndustryResponse>>()

    /**
     * This holder has the same element type as mJobIndustryResponse but is a separate instance.
     * Results posted to one never appear in the other.
     */
    private var mJobIndustryResponseZero = RespStateData<List<JobIndustryResponse>>()

    private var mStudentUncheckExamPaper = RespStateData<Any>()

    private var mPassVerificationExamEnrollInfo =
        RespStateData<Any>()

    private var mTrainingAndQualifiedStaffs =
        RespStateData<TrainingAndQualifiedResponse>()

    private var mSocialUnitByPhoneNumber =
        RespStateData<List<SocialUnitByPhoneNumberResponse>>()

    private var mStudentSocialUnitChaosResponse =
        RespStateData<StudentSocialUnitChaosResponse>()

    private var mCommonSettingResponse = RespStateData<CommonSettingResponse>()

    private var mExamEnrollProjectSettings =
        RespStateData<ExamEnrollProjectSettingsResponse>()

    private var mRegistrationCertificate = RespStateData<Any>()

    private var mStudentSocialUnitResponse =
        RespStateData<StudentSocialUnitResponse>()

    private var mDeleteSocialUnitStaff = RespStateData<Any>()

    private var mProjectBySocialUnit =
        RespStateData<List<ProjectBySocialUnitResponse>>()

    private var mProjectList =
        RespStateData<List<ProjectListGroupByAreaResponse>>()

    private var mSocialUnitAndProject =
        RespStateData<SocialUnitAndProjectResponse>()

    private var mProjectInformation =
        RespStateData<ProjectInformation>()

    private var mCheckStudentSkipBindingStatus =
        RespStateData<Any>()

    private var mFillAddress = RespStateData<Any>()

    private var mStudentInvoiceIssuance = RespStateData<Any>()

    /**
     * Each setter replaces the whole holder rather than its value. Call it before observers
     * attach, or re-attach them afterwards, or they stay bound to the previous instance.
     */
    fun setMCheckStudentSkipBindingStatus(mCheckStudentSkipBindingStatus: RespStateData<Any>) {
        this.mCheckStudentSkipBindingStatus = mCheckStudentSkipBindingStatus
    }

    fun setMCommonSettingResponse(mCommonSettingResponse: RespStateData<CommonSettingResponse>) {
        this.mCommonSettingResponse = mCommonSettingResponse
    }

    fun setMDeleteOrderInfo(mDeleteOrderInfo: RespStateData<Any>) {
        this.mDeleteOrderInfo = mDeleteOrderInfo
    }

    fun setMDeleteSocialUnitStaff(mDeleteSocialUnitStaff: RespStateData<Any>) {
        this.mDeleteSocialUnitStaff = mDeleteSocialUnitStaff
    }

    fun setMDeleteStudentExamineeAccount(mDeleteStudentExamineeAccount: RespStateData<Any>) {
        this.mDeleteStudentExamineeAccount = mDeleteStudentExamineeAccount
    }

    fun setMEffectiveLearnRecord(mEffectiveLearnRecord: RespStateData<List<EffectiveLearnRecord>>) {
        this.mEffectiveLearnRecord = mEffectiveLearnRecord
    }

    fun setMExamEnrollProjectSettings(mExamEnrollProjectSettings: RespStateData<ExamEnrollProjectSettingsResponse>) {
        this.mExamEnrollProjectSettings = mExamEnrollProjectSettings
    }

    fun setMExamProjectSettings(mExamProjectSettings: RespStateData<ExamProjectSettingsResponse>) {
        this.mExamProjectSettings = mExamProjectSettings
    }

    fun setMFillAddress(mFillAddress: RespStateData<Any>) {
        this.mFillAddress = mFillAddress
    }

    fun setMJobIndustryResponse(mJobIndustryResponse: RespStateData<List<JobIndustryResponse>>) {
        this.mJobIndustryResponse = mJobIndustryResponse
    }

    fun setMJobIndustryResponseZero(mJobIndustryResponseZero: RespStateData<List<JobIndustryResponse>>) {
        this.mJobIndustryResponseZero = mJobIndustryResponseZero
    }

    fun setMModifyStudentExamineePassword(mModifyStudentExamineePassword: RespStateData<Any>) {
        this.mModifyStudentExamineePassword = mModifyStudentExamineePassword
    }

    fun setMOCRIDCordBean(mOCRIDCordBean: RespStateData<Any>) {
        this.mOCRIDCordBean = mOCRIDCordBean
    }

    fun setMOrderStatusByOrderCode(mOrderStatusByOrderCode: RespStateData<Any>) {
        this.mOrderStatusByOrderCode = mOrderStatusByOrderCode
    }

    fun setMPassVerificationExamEnrollInfo(mPassVerificationExamEnrollInfo: RespStateData<Any>) {
        this.mPassVerificationExamEnrollInfo = mPassVerificationExamEnrollInfo
    }

    fun setMProjectBySocialUnit(mProjectBySocialUnit: RespStateData<List<ProjectBySocialUnitResponse>>) {
        this.mProjectBySocialUnit = mProjectBySocialUnit
    }

    fun setMProjectInformation(mProjectInformation: RespStateData<ProjectInformation>) {
        this.mProjectInformation = mProjectInformation
    }

    fun setMProjectList(mProjectList: RespStateData<List<ProjectListGroupByAreaResponse>>) {
        this.mProjectList = mProjectList
    }

    fun setMProvinceDictionaryList(mProvinceDictionaryList: RespStateData<List<AreaDictionaryResponse>>) {
        this.mProvinceDictionaryList = mProvinceDictionaryList
    }

    fun setMRecordVideoStudy(mRecordVideoStudy: RespStateData<Any>) {
        this.mRecordVideoStudy = mRecordVideoStudy
    }

    fun setMRegistrationCertificate(mRegistrationCertificate: RespStateData<Any>) {
        this.mRegistrationCertificate = mRegistrationCertificate
    }

    fun setMSocialUnitAndProject(mSocialUnitAndProject: RespStateData<SocialUnitAndProjectResponse>) {
        this.mSocialUnitAndProject = mSocialUnitAndProject
    }

    fun setMSocialUnitByPhoneNumber(mSocialUnitByPhoneNumber: RespStateData<List<SocialUnitByPhoneNumberResponse>>) {
        this.mSocialUnitByPhoneNumber = mSocialUnitByPhoneNumber
    }

    fun setMStudentInvoiceData(mStudentInvoiceData: RespStateData<StudentInvoiceData>) {
        this.mStudentInvoiceData = mStudentInvoiceData
    }

    fun setMStudentInvoiceIssuance(mStudentInvoiceIssuance: RespStateData<Any>) {
        this.mStudentInvoiceIssuance = mStudentInvoiceIssuance
    }

    fun setMStudentLearnRecordStudyTime(mStudentLearnRecordStudyTime: RespStateData<Any>) {
        this.mStudentLearnRecordStudyTime = mStudentLearnRecordStudyTime
    }

    fun setMStudentSocialUnitChaosResponse(mStudentSocialUnitChaosResponse: RespStateData<StudentSocialUnitChaosResponse>) {
        this.mStudentSocialUnitChaosResponse = mStudentSocialUnitChaosResponse
    }

    fun setMStudentSocialUnitResponse(mStudentSocialUnitResponse: RespStateData<StudentSocialUnitResponse>) {
        this.mStudentSocialUnitResponse = mStudentSocialUnitResponse
    }

    fun setMStudentUncheckExamPaper(mStudentUncheckExamPaper: RespStateData<Any>) {
        this.mStudentUncheckExamPaper = mStudentUncheckExamPaper
    }

    fun setMToBeLearnRecordInfo(mToBeLearnRecordInfo: RespStateData<ToBeLearnRecordInfo>) {
        this.mToBeLearnRecordInfo = mToBeLearnRecordInfo
    }

    fun setMTradePay(mTradePay: RespStateData<TradePay>) {
        this.mTradePay = mTradePay
    }

    fun setMTrainingAndQualifiedStaffs(mTrainingAndQualifiedStaffs: RespStateData<TrainingAndQualifiedResponse>) {
        this.mTrainingAndQualifiedStaffs = mTrainingAndQualifiedStaffs
    }

    fun setMVideoStudyInfo(mVideoStudyInfo: RespStateData<VideoStudyInfo>) {
        this.mVideoStudyInfo = mVideoStudyInfo
    }

    fun setMineAboutResponse(mineAboutResponse: RespStateData<MineAboutResponse>) {
        this.mineAboutResponse = mineAboutResponse
    }

    fun setMyCertificateList(myCertificateList: RespStateData<List<CertificateResponse>>) {
        this.myCertificateList = myCertificateList
    }

    fun setMyStudentExamineePaper(myStudentExamineePaper: RespStateData<AnswerResultsResponse>) {
        this.myStudentExamineePaper = myStudentExamineePaper
    }

    fun setMyStudentExamineePaperListPage(myStudentExamineePaperListPage: RespStateData<GradesResponse>) {
        this.myStudentExamineePaperListPage = myStudentExamineePaperListPage
    }

    fun setPersonalCenterResponse(personalCenterResponse: RespStateData<PersonalCenterResponse>) {
        this.personalCenterResponse = personalCenterResponse
    }

    fun setProjectWhetherAllowLearn(projectWhetherAllowLearn: RespStateData<Boolean>) {
        this.projectWhetherAllowLearn = projectWhetherAllowLearn
    }

    /**
     * The parameter is named data, so the bare assignment below cannot hit a same-named parameter.
     * It targets the property directly, with no this. needed.
     */
    fun setRegistrationStudentLearn(data: RespStateData<RegistrationStudentLearn>) {
        RegistrationStudentLearn = data
    }

    fun setSocialUnitListByKeyWord(socialUnitListByKeyWord: RespStateData<List<SocialUnitResponse>>) {
        this.socialUnitListByKeyWord = socialUnitListByKeyWord
    }

    fun setToBeExamEnrollProjectResponse(toBeExamEnrollProjectResponse: RespStateData<ToBeExamEnrollResponse>) {
        this.toBeExamEnrollProjectResponse = toBeExamEnrollProjectResponse
    }

    fun setToBeExamEnrollResponse(toBeExamEnrollResponse: RespStateData<ToBeExamEnrollResponse>) {
        this.toBeExamEnrollResponse = toBeExamEnrollResponse
    }

    fun setToBeLearnEnrollInfoAny(toBeLearnEnrollInfoAny: RespStateData<Any>) {
        this.toBeLearnEnrollInfoAny = toBeLearnEnrollInfoAny
    }

    /**
     * Same replace-the-holder rule as the other setters. A request already running may still write
     * into the holder it was given before this call.
     */
    fun setToBeLearnEnrollInfoNewVersion(
        toBeLearnEnrollInfoNewVersion: RespStateData<ToBeLearnEnrollInfoNewVersion>
    ) {
        this.toBeLearnEnrollInfoNewVersion = toBeLearnEnrollInfoNewVersion
    }

    fun setUploadTempImage(uploadTempImage: RespStateData<UpDataImageResponse>) {
        this.uploadTempImage = uploadTempImage
    }

    /**
     * Sends the prepared body as is. This method does not inspect or validate it, so the caller is
     * responsible for its content and media type.
     */
    fun submitStudentInformation(body: RequestBody) {
        // The request runs inside the ViewModel's launch, not on the caller's thread. This method
        // returns before the repo call completes.
        launch {
            // The target holder is fetched inside the launch block rather than before it. It is
            // therefore whichever holder is current when the block runs. A
            // setMRegistrationCertificate call made between this call and the block running
            // redirects the result to the new holder.
            repo.submitStudentInformation(
                body,
                getMRegistrationCertificate()
            )
        }
    }
}
