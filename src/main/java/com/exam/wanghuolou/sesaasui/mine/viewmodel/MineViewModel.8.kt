package com.exam.wanghuolou.sesaasui.mine.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasregister.bean.Response
import com.exam.wanghuolou.sesaasui.home.bean.FVBioOnlyBeanResponse
import com.exam.wanghuolou.sesaasui.mine.bean.APPVersionInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoListResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyInvoicePage
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyStudyCoursePage
import com.exam.wanghuolou.sesaasui.mine.bean.AppointProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CancelStudentEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateDetailsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfo
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.TrainingAndQualifiedResponse
import com.exam.wanghuolou.sesaasui.mine.bean.UpDataImageResponse
import com.exam.wanghuolou.sesaasui.mine.bean.VideoStudyInfo
import com.exam.wanghuolou.sesaasui.mine.repo.MineRepo
import okhttp3.RequestBody

/**
 * Each request writes its outcome into the matching RespStateData holder instead of returning it,
 * so screens observe the holder to get results.
 */
class MineViewModel : BaseViewModel() {
    private var repo: MineRepo = MineRepo()
    /**
     * These holders are vars. Assigning a new instance leaves observers on the old one, and later
     * repo calls fill only the new one.
     */
    var graphCode: RespStateData<Response> = RespStateData()
    var certificateDetailsResponse: RespStateData<List<CertificateDetailsResponse>> = RespStateData()
    var examEnrollInfoResponse: RespStateData<List<ExamEnrollInfoResponse>> = RespStateData()
    var cancelExemptTraining: RespStateData<Any> = RespStateData()
    var mCancelStudentEnrollInfo: RespStateData<CancelStudentEnrollInfoResponse> = RespStateData()


    var mVideoStudyInfo: RespStateData<VideoStudyInfo> = RespStateData()  // 返回视频学习记录信息

    var mCheckIsAllowTrainRecord: RespStateData<Any> = RespStateData()

    // ------------------------------学生发票管理-------------------------------------
    var mAllMyInvoicePage: RespStateData<List<AllMyInvoicePage>> = RespStateData()
    var mRecordVideoStudy: RespStateData<Any> = RespStateData()  // 提交视频学习记录
    var mAllMyStudyCoursePage: RespStateData<AllMyStudyCoursePage> = RespStateData()

    var agencyInfoResponse: RespStateData<AgencyInfoResponse> = RespStateData()
    var mAppointProjectSettings: RespStateData<AppointProjectSettingsResponse> = RespStateData()
    var aPPVersionInfoResponse: RespStateData<APPVersionInfoResponse> = RespStateData()
    var chageSmsCode: RespStateData<Any> = RespStateData()
    var mChangeStudentExamineePhoneNumber: RespStateData<Any> = RespStateData()

    var areaDictionaryResponse: RespStateData<List<AreaDictionaryResponse>> = RespStateData()
    /**
     * Each area level has its own holder, so a lookup at one level does not overwrite the list
     * shown for another.
     */
    var areaDictionaryUrbanDistrict: RespStateData<List<AreaDictionaryResponse>> = RespStateData()
    var areaDictionaryArea: RespStateData<List<AreaDictionaryResponse>> = RespStateData()
    var areaDictionaryTownshipStreet: RespStateData<List<AreaDictionaryResponse>> = RespStateData()

    var checkIsAllowChangePhoto: RespStateData<Any> = RespStateData()
    var areaDictionaryList: RespStateData<Any> = RespStateData()  // 区域字典列表查询
    var mCertificationInformation: RespStateData<FVBioOnlyBeanResponse> = RespStateData()  // 返回实名信息
    var uploadTempImage: RespStateData<UpDataImageResponse> = RespStateData()
    var agencyInfoListResponse: RespStateData<List<AgencyInfoListResponse>> = RespStateData()
    var mAgencyInfoListByStationID: RespStateData<List<AgencyInfoListResponse>> = RespStateData()
    var mChangeExamEnrollProjectInfo: RespStateData<Any> = RespStateData()
    var mAddExamEnrollInfo: RespStateData<ExamEnrollInfo> = RespStateData()
    var mTrainingAndQualifiedStaffs: RespStateData<TrainingAndQualifiedResponse> = RespStateData()
    var mAddSocialUnitAndStaff: RespStateData<Any> = RespStateData()
    var mAddExamEnrollForUncontinental: RespStateData<Any> = RespStateData()
    var mAddSocialUnitChaosByApp: RespStateData<Any> = RespStateData()
    var mCheckHasEnrollProject: RespStateData<Any> = RespStateData()

    var mBindingProject: RespStateData<Any> = RespStateData()
    var mStudentInvoiceIssuance: RespStateData<Any> = RespStateData()


    fun getTrainingAndQualifiedStaffs(socialUnitId: String) {
        launch {
            // socialUnitId is forwarded as given, with no empty check here.
            repo.getTrainingAndQualifiedStaffs(socialUnitId, mTrainingAndQualifiedStaffs)
        }
    }

    fun getUrbanDistrict(level: String, parentId: String) {
        launch {
            // The result always lands in areaDictionaryUrbanDistrict, whatever level is passed in,
            // so callers must pass the level that matches this holder.
            repo.getAreaDictionaryList(level, parentId, areaDictionaryUrbanDistrict)
        }
    }

    fun getVideoStudyInfo(projectId: String, studentLearnRecordId: String) {
        launch {
            // Reads go to mVideoStudyInfo while submissions from recordVideoStudy go to
            // mRecordVideoStudy, so loading and saving progress are observed separately.
            repo.getVideoStudyInfo(projectId, studentLearnRecordId, mVideoStudyInfo)
        }
    }

    // 申请开票
    fun leqiApplyInvoice(body: RequestBody) {
        launch {
            // The outcome goes to mStudentInvoiceIssuance, not mAllMyInvoicePage, so applying for
            // an invoice does not refresh the invoice list by itself.
            repo.leqiApplyInvoice(body, mStudentInvoiceIssuance)
        }
    }

    // 记录学生学习情况
    fun recordVideoStudy(body: RequestBody) {
        launch {
            // The caller builds the body, and it is forwarded unchanged.
            repo.recordVideoStudy(body, mRecordVideoStudy)
        }
    }

}
