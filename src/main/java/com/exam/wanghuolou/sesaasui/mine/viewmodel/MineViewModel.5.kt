package com.exam.wanghuolou.sesaasui.mine.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaaslogin.bean.SocialUnitAndProjectResponse
import com.exam.wanghuolou.sesaasui.home.bean.FVBioOnlyBeanResponse
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse
import com.exam.wanghuolou.sesaasui.home.bean.ProjectInformation
import com.exam.wanghuolou.sesaasui.home.bean.ProjectListGroupByAreaResponse
import com.exam.wanghuolou.sesaasui.mine.bean.APPVersionInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoListResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyInvoicePage
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyStudyCoursePage
import com.exam.wanghuolou.sesaasui.mine.bean.AnswerResultsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AppointProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CancelStudentEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CommonSettingResponse
import com.exam.wanghuolou.sesaasui.mine.bean.EffectiveLearnRecord
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ExamProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.GradesResponse
import com.exam.wanghuolou.sesaasui.mine.bean.MineAboutResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ProjectBySocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitByPhoneNumberResponse
import com.exam.wanghuolou.sesaasui.mine.bean.StudentInvoiceData
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialUnitChaosResponse
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialUnitResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnRecordInfo
import com.exam.wanghuolou.sesaasui.mine.bean.TradePay
import com.exam.wanghuolou.sesaasui.mine.bean.TrainingAndQualifiedResponse
import com.exam.wanghuolou.sesaasui.mine.bean.VideoStudyInfo
import com.exam.wanghuolou.sesaasui.mine.repo.MineRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds one RespStateData per request. A no-argument getter returns the holder for observing, and
 * the overload or method with arguments starts the request, which the repo writes into that
 * holder.
 */
class MineViewModel : BaseViewModel() {

    private var repo: MineRepo = MineRepo()

    /**
     * 我的-已获得证书列表
     */
    private var myCertificateList: RespStateData<List<CertificateResponse>> = RespStateData()
    fun getMyCertificateList(): RespStateData<List<CertificateResponse>> = myCertificateList
    /**
     * current and size go to the repo unchanged. No range or zero check is made here.
     */
    fun getMyCertificateList(current: Int, size: Int) {
        launch {
            // Each call starts a new coroutine with no deduplication. Two quick calls both write
            // into the same holder, and whichever finishes last leaves its result there.
            repo.getMyCertificateList(current,size, getMyCertificateList())
        }
    }

    /**
     * 我的-根据登录的考生账号获取我的成绩列表
     */
    private var myStudentExamineePaperListPage: RespStateData<GradesResponse> = RespStateData()
    fun getMyStudentExamineePaperListPage(): RespStateData<GradesResponse> = myStudentExamineePaperListPage
    /**
     * Unlike getMyCertificateList, paging arguments here are Strings and are passed through
     * without parsing. A non-numeric value reaches the repo as is.
     */
    fun getMyStudentExamineePaperListPage(current: String, size: String) {
        launch {
            repo.getMyStudentExamineePaperListPage(current, size, getMyStudentExamineePaperListPage())
        }
    }
    /**
     * 我的-根据试卷ID获取学员作答详情
     */
    private var myStudentExamineePaper: RespStateData<AnswerResultsResponse> = RespStateData()
    /**
     * Has no request overload. It is filled by getMyStudyExamPaper, so observe this holder after
     * calling that method.
     */
    fun getMyStudentExamineePaper(): RespStateData<AnswerResultsResponse> = myStudentExamineePaper

    private var mCancelStudentEnrollInfo: RespStateData<CancelStudentEnrollInfoResponse> = RespStateData()
    fun getMCancelStudentEnrollInfo(): RespStateData<CancelStudentEnrollInfoResponse> =
        mCancelStudentEnrollInfo


    private var mToBeLearnRecordInfo: RespStateData<ToBeLearnRecordInfo> = RespStateData()
    fun getMToBeLearnRecordInfo(): RespStateData<ToBeLearnRecordInfo> =
        mToBeLearnRecordInfo

    private var mTradePay: RespStateData<TradePay> = RespStateData()
    fun getMTradePay(): RespStateData<TradePay> =
        mTradePay

    private var mVideoStudyInfo: RespStateData<VideoStudyInfo> = RespStateData()
    fun getMVideoStudyInfo(): RespStateData<VideoStudyInfo> =
        mVideoStudyInfo

    /**
     * Typed as Any, so observers get no typed payload. Any use of the data needs a cast, or they
     * can only react to the state.
     */
    private var mCheckIsAllowTrainRecord: RespStateData<Any> = RespStateData()
    fun getMCheckIsAllowTrainRecord(): RespStateData<Any> =
        mCheckIsAllowTrainRecord


    private var mStudentLearnRecordStudyTime: RespStateData<Any> = RespStateData()
    fun getMStudentLearnRecordStudyTime(): RespStateData<Any> =
        mStudentLearnRecordStudyTime


    private var mDeleteOrderInfo: RespStateData<Any> = RespStateData()
    fun getMDeleteOrderInfo(): RespStateData<Any> =
        mDeleteOrderInfo

    private var mStudentInvoiceData: RespStateData<StudentInvoiceData> = RespStateData()
    fun getMStudentInvoiceData(): RespStateData<StudentInvoiceData> =
        mStudentInvoiceData
    private var mOrderStatusByOrderCode: RespStateData<Any> = RespStateData()
    fun getMOrderStatusByOrderCode(): RespStateData<Any> =
        mOrderStatusByOrderCode
    private var mAllMyInvoicePage: RespStateData<List<AllMyInvoicePage>> = RespStateData()
    fun getMAllMyInvoicePage(): RespStateData<List<AllMyInvoicePage>> =
        mAllMyInvoicePage
    private var mRecordVideoStudy: RespStateData<Any> = RespStateData()
    fun getMRecordVideoStudy(): RespStateData<Any> =
        mRecordVideoStudy
    private var mAllMyStudyCoursePage: RespStateData<AllMyStudyCoursePage> = RespStateData()
    fun getMAllMyStudyCoursePage(): RespStateData<AllMyStudyCoursePage> =
        mAllMyStudyCoursePage
    private var mineAboutResponse: RespStateData<MineAboutResponse> = RespStateData()
    fun getMineAboutResponse(): RespStateData<MineAboutResponse> =
        mineAboutResponse
    private var mExamProjectSettings: RespStateData<ExamProjectSettingsResponse> = RespStateData()
    fun getMExamProjectSettings(): RespStateData<ExamProjectSettingsResponse> =
        mExamProjectSettings
    private var mEffectiveLearnRecord: RespStateData<List<EffectiveLearnRecord>> = RespStateData()
    fun getMEffectiveLearnRecord(): RespStateData<List<EffectiveLearnRecord>> =
        mEffectiveLearnRecord
    private var mAppointProjectSettings: RespStateData<AppointProjectSettingsResponse> = RespStateData()
    fun getMAppointProjectSettings():
            RespStateData<AppointProjectSettingsResponse> = mAppointProjectSettings

    private var mDeleteStudentExamineeAccount: RespStateData<Any> = RespStateData()
    fun getMDeleteStudentExamineeAccount():
            RespStateData<Any> = mDeleteStudentExamineeAccount

    private var mChangeStudentExamineePhoneNumber: RespStateData<Any> = RespStateData()
    fun getMChangeStudentExamineePhoneNumber():
            RespStateData<Any> = mChangeStudentExamineePhoneNumber

    /**
     * Filled by getModifyStudentExamineePassword.
     */
    private var mModifyStudentExamineePassword: RespStateData<Any> = RespStateData()
    fun getMModifyStudentExamineePassword():
            RespStateData<Any> = mModifyStudentExamineePassword

    private var mProvinceDictionaryList: RespStateData<List<AreaDictionaryResponse>> = RespStateData()
    fun getMProvinceDictionaryList():
            RespStateData<List<AreaDictionaryResponse>> = mProvinceDictionaryList


    private var mCertificationInformation: RespStateData<FVBioOnlyBeanResponse> = RespStateData()
    fun getMCertificationInformation():
            RespStateData<FVBioOnlyBeanResponse> = mCertificationInformation

    /**
     * Filled by getOCRIDCord. The result is untyped (Any), so callers must cast it.
     */
    private var mOCRIDCordBean: RespStateData<Any> = RespStateData()
    fun getMOCRIDCordBean(): RespStateData<Any> = mOCRIDCordBean


    private var mAgencyInfoListByStationID: RespStateData<List<AgencyInfoListResponse>> = RespStateData()
    fun getMAgencyInfoListByStationID():
            RespStateData<List<AgencyInfoListResponse>> = mAgencyInfoListByStationID

    /**
     * Shares its element type with mJobIndustryResponseZero. They are kept as separate holders so
     * a result written to one never overwrites what observers of the other see.
     */
    private var mJobIndustryResponse: RespStateData<List<JobIndustryResponse>> = RespStateData()
    fun getMJobIndustryResponse():
            RespStateData<List<JobIndustryResponse>> = mJobIndustryResponse

    /**
     * Separate from mJobIndustryResponse even though the type is the same. Merging them would let
     * one request's result replace the other's.
     */
    private var mJobIndustryResponseZero: RespStateData<List<JobIndustryResponse>> = RespStateData()
    fun getMJobIndustryResponseZero():
            RespStateData<List<JobIndustryResponse>> = mJobIndustryResponseZero

    private var mChangeExamEnrollProjectInfo: RespStateData<Any> = RespStateData()
    fun getMChangeExamEnrollProjectInfo(): RespStateData<Any> = mChangeExamEnrollProjectInfo

    private var mStudentUncheckExamPaper: RespStateData<Any> = RespStateData()
    fun getMStudentUncheckExamPaper(): RespStateData<Any> = mStudentUncheckExamPaper

    private var mPassVerificationExamEnrollInfo: RespStateData<Any> = RespStateData()
    fun getMPassVerificationExamEnrollInfo(): RespStateData<Any> = mPassVerificationExamEnrollInfo

    private var mTrainingAndQualifiedStaffs:
            RespStateData<TrainingAndQualifiedResponse> = RespStateData()
    fun getMTrainingAndQualifiedStaffs():
            RespStateData<TrainingAndQualifiedResponse> = mTrainingAndQualifiedStaffs


    private var mSocialUnitByPhoneNumber:
            RespStateData<List<SocialUnitByPhoneNumberResponse>> = RespStateData()
    fun getMSocialUnitByPhoneNumber():
            RespStateData<List<SocialUnitByPhoneNumberResponse>> = mSocialUnitByPhoneNumber

    private var mStudentSocialUnitChaosResponse:
            RespStateData<StudentSocialUnitChaosResponse> = RespStateData()
    fun getMStudentSocialUnitChaosResponse():
            RespStateData<StudentSocialUnitChaosResponse> = mStudentSocialUnitChaosResponse


    private var mCommonSettingResponse: RespStateData<CommonSettingResponse> = RespStateData()
    fun getMCommonSettingResponse(): RespStateData<CommonSettingResponse> = mCommonSettingResponse

    private var mExamEnrollProjectSettings:
            RespStateData<ExamEnrollProjectSettingsResponse> = RespStateData()

    fun getMExamEnrollProjectSettings():
            RespStateData<ExamEnrollProjectSettingsResponse> = mExamEnrollProjectSettings


    private var mRegistrationCertificate:
            RespStateData<Any> = RespStateData()

    fun getMRegistrationCertificate():
            RespStateData<Any> = mRegistrationCertificate

    private var mCheckHasEnrollProject:
            RespStateData<Any> = RespStateData()
    fun getMCheckHasEnrollProject():
            RespStateData<Any> = mCheckHasEnrollProject


    private var mStudentSocialUnitResponse:
            RespStateData<StudentSocialUnitResponse> = RespStateData()
    fun getMStudentSocialUnitResponse():
            RespStateData<StudentSocialUnitResponse> = mStudentSocialUnitResponse

    private var mDeleteSocialUnitStaff: RespStateData<Any> = RespStateData()
    fun getMDeleteSocialUnitStaff()
            : RespStateData<Any> = mDeleteSocialUnitStaff

    private var mProjectBySocialUnit:
            RespStateData<List<ProjectBySocialUnitResponse>> = RespStateData()
    fun getMProjectBySocialUnit():
            RespStateData<List<ProjectBySocialUnitResponse>> =
        mProjectBySocialUnit


    private var mBindingProject: RespStateData<Any> = RespStateData()

    fun getMBindingProject(): RespStateData<Any> = mBindingProject

    /**
     * The list element is ProjectListGroupByAreaResponse, so each entry is one group rather than a
     * flat project.
     */
    private var mProjectList: RespStateData<List<ProjectListGroupByAreaResponse>> = RespStateData()
    fun getMProjectList(): RespStateData<List<ProjectListGroupByAreaResponse>> = mProjectList

    private var mSocialUnitAndProject: RespStateData<SocialUnitAndProjectResponse> = RespStateData()
    fun getMSocialUnitAndProject(): RespStateData<SocialUnitAndProjectResponse> = mSocialUnitAndProject

    private var mProjectInformation: RespStateData<ProjectInformation> = RespStateData()
    fun getMProjectInformation(): RespStateData<ProjectInformation> = mProjectInformation

    private var mCheckStudentSkipBindingStatus: RespStateData<Any> = RespStateData()
    fun getMCheckStudentSkipBindingStatus()
            : RespStateData<Any> = mCheckStudentSkipBindingStatus

    private var mFillAddress: RespStateData<Any> = RespStateData()
    fun getMFillAddress(): RespStateData<Any> = mFillAddress

    private var mStudentInvoiceIssuance: RespStateData<Any> = RespStateData()
    fun getMStudentInvoiceIssuance() : RespStateData<Any> = mStudentInvoiceIssuance




    /***********************function************************************************************/


    fun getModifyStudentExamineePassword(body: RequestBody) {
        // The body is built by the caller and forwarded untouched. This ViewModel adds no fields
        // and does no validation, and the outcome arrives only through
        // getMModifyStudentExamineePassword.
        launch {
            repo.getModifyStudentExamineePassword(body,getMModifyStudentExamineePassword())
        }
    }

    fun getMyStudyExamPaper(paperID: String) {
        // paperID is forwarded unchanged. Results for different papers all land in the same
        // holder, so only the latest finished request is visible.
        launch {
            repo.getMyStudyExamPaper(paperID, getMyStudentExamineePaper())
        }
    }

    fun getNewAPPVersionInfo(type: String) {
        // The result goes into the holder returned by getAPPVersionInfoResponse(), not into any
        // field declared in this class.
        launch {
            repo.getNewAPPVersionInfo(type, getAPPVersionInfoResponse())
        }
    }

    fun getOCRIDCord(file: MultipartBody.Part) {
        // The multipart part is prepared by the caller, including its form name and media type. It
        // is sent as given.
        launch {
            repo.getOCRIDCord(file, getMOCRIDCordBean())
        }
    }






}
