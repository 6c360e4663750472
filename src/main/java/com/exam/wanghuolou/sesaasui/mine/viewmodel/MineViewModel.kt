package com.exam.wanghuolou.sesaasui.mine.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaaslogin.bean.SocialUnitAndProjectResponse
import com.exam.wanghuolou.sesaasregister.bean.Response
import com.exam.wanghuolou.sesaasui.home.bean.FVBioOnlyBeanResponse
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse
import com.exam.wanghuolou.sesaasui.home.bean.ProjectInformation
import com.exam.wanghuolou.sesaasui.home.bean.ProjectListGroupByAreaResponse
import com.exam.wanghuolou.sesaasui.mine.bean.APPVersionInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoListResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyInvoicePage
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyStudyCoursePage
import com.exam.wanghuolou.sesaasui.mine.bean.AnswerResultsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AppointProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CancelStudentEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateDetailsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateResponse
import com.exam.wanghuolou.sesaasui.mine.bean.CommonSettingResponse
import com.exam.wanghuolou.sesaasui.mine.bean.EffectiveLearnRecord
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfo
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfoResponse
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
 * Each request has its own RespStateData holder. Every public method passes the matching holder to
 * MineRepo inside launch instead of returning a result, so results are read from the holder.
 */
class MineViewModel(private var repo: MineRepo) : BaseViewModel() {

    private var graphCode = RespStateData<Response>()
    //我的证书列表
    private var myCertificateList = RespStateData<List<CertificateResponse>>()
    //我的证书详情
    private var certificateDetailsResponse = RespStateData<List<CertificateDetailsResponse>>()
    //我的成绩分页
    private var myStudentExamineePaperListPage = RespStateData<GradesResponse>()
    //我的最新答案
    private var myStudentExamineePaper = RespStateData<AnswerResultsResponse>()
    //个人中心
    private var personalCenterResponse = RespStateData<PersonalCenterResponse>()
    //报名信息(资质认证)
    private var examEnrollInfoResponse = RespStateData<List<ExamEnrollInfoResponse>>()
    //取消免考
    private var cancelExemptTraining = RespStateData<Any>()
    //取消报考
    private var mCancelStudentEnrollInfo = RespStateData<CancelStudentEnrollInfoResponse>()
    //资质认证弹出支付接口
    private var toBeExamEnrollResponse = RespStateData<ToBeExamEnrollResponse>()
    //继续学习:课程不能观看/忽略此消息/继续学习
    private var mToBeLearnRecordInfo = RespStateData<ToBeLearnRecordInfo>()
    //支付接口
    private var mTradePay = RespStateData<TradePay>()
    //获取课程/视频信息
    private var mVideoStudyInfo = RespStateData<VideoStudyInfo>()
    //是否限制观看时长
    private var mCheckIsAllowTrainRecord = RespStateData<Any>()
    //暂停学习记录学习时长
    private var mStudentLearnRecordStudyTime = RespStateData<Any>()
    //删除订单
    private var mDeleteOrderInfo = RespStateData<Any>()
    //查询开票抬头
    private var mStudentInvoiceData = RespStateData<StudentInvoiceData>()
    //根据订单ID获取支付成功支付状态
    private var mOrderStatusByOrderCode = RespStateData<Any>()
    //我的开票记录
    private var mAllMyInvoicePage = RespStateData<List<AllMyInvoicePage>>()
    //临时记录学习进度，方便下次直接学习
    private var mRecordVideoStudy = RespStateData<Any>()
    //继续学习课程分页：展示视频/展示课程/展示课程下全部视频/（课程同报名没过期没退款未删除）
    private var mAllMyStudyCoursePage = RespStateData<AllMyStudyCoursePage>()
    //项目支付
    private var toBeExamEnrollProjectResponse = RespStateData<ToBeExamEnrollResponse>()
    //继续学习领域更新
    private var toBeLearnEnrollInfoNewVersion = RespStateData<ToBeLearnEnrollInfoNewVersion>()
    //继续学习无数据
    private var toBeLearnEnrollInfoAny = RespStateData<Any>()
    //我的
    private var agencyInfoResponse = RespStateData<AgencyInfoResponse>()
    //我的-关于我们
    private var mineAboutResponse = RespStateData<MineAboutResponse>()
    //获取网报项目设置信息
    private var mExamProjectSettings = RespStateData<ExamProjectSettingsResponse>()
    //获取有效学习记录
    private var mEffectiveLearnRecord = RespStateData<List<EffectiveLearnRecord>>()
    //获取老版本设置信息
    private var mAppointProjectSettings = RespStateData<AppointProjectSettingsResponse>()
    //版本号
    private var aPPVersionInfoResponse = RespStateData<APPVersionInfoResponse>()
    //短信发送
    private var chageSmsCode = RespStateData<Any>()
    /**
     * Unlike the Any-typed holders around it, this one is typed Boolean, so readers get a yes/no
     * value.
     */
    private var projectWhetherAllowLearn = RespStateData<Boolean>()
    //删除账号
    private var mDeleteStudentExamineeAccount = RespStateData<Any>()
    // 烟台修改手机号
    private var mChangeStudentExamineePhoneNumber = RespStateData<Any>()
    // 烟台修改烟台和黑龙江手机密码

    private var mModifyStudentExamineePassword = RespStateData<Any>()
    /**
     * Holds a list of units found by keyword; each new search goes to this same holder.
     */
    private var socialUnitListByKeyWord = RespStateData<List<SocialUnitResponse>>()
    //行政地域上下级（地域存储本地）
    private var areaDictionaryResponse = RespStateData<List<AreaDictionaryResponse>>()
    /**
     * Province, urban district, area and township/street levels use separate holders of the same
     * type, so a result for one level never replaces the list of another.
     */
    private var mProvinceDictionaryList = RespStateData<List<AreaDictionaryResponse>>()
    private var areaDictionaryUrbanDistrict = RespStateData<List<AreaDictionaryResponse>>()
    private var areaDictionaryArea = RespStateData<List<AreaDictionaryResponse>>()
    private var areaDictionaryTownshipStreet = RespStateData<List<AreaDictionaryResponse>>()
    // 判断是否允许用户更换头像
    private var checkIsAllowChangePhoto = RespStateData<Any>()
    // 学生实名认证->学生证件类型
    private var areaDictionaryList = RespStateData<Any>()
    //学生实名认证信息 断开服务器
    private var mCertificationInformation = RespStateData<FVBioOnlyBeanResponse>()
    // 学生实名认证识别证件照
    private var mOCRIDCordBean = RespStateData<Any>()
    private var uploadTempImage = RespStateData<UpDataImageResponse>()
    //根据报考项目信息编码（岗位ID）获取网报项目对应的代理点信息
    private var agencyInfoListResponse = RespStateData<List<AgencyInfoListResponse>>()
    /**
     * This property has the same name as the imported RegistrationStudentLearn type. Inside this
     * class the bare name as an expression means the property, while in type positions such as the
     * type argument here it still means the class.
     */
    private var RegistrationStudentLearn = RespStateData<RegistrationStudentLearn>()
    /**
     * Same element type as agencyInfoListResponse, but a separate holder, so lookups by station ID
     * and by project code keep their results apart.
     */
    private var mAgencyInfoListByStationID = RespStateData<List<AgencyInfoListResponse>>()
    // 获取基层数据信息（教育-小学）
    private var mJobIndustryResponse = RespStateData<List<JobIndustryResponse>>()
    /**
     * Same type as mJobIndustryResponse, kept separate so the two industry lists never share one
     * holder.
     */
    private var mJobIndustryResponseZero = RespStateData<List<JobIndustryResponse>>()
    private var mChangeExamEnrollProjectInfo = RespStateData<Any>()
    //添加网报报考信息（代理点）
    private var mAddExamEnrollInfo = RespStateData<ExamEnrollInfo>()
    /**
     * Holders typed Any fix no response shape here; any field reads are up to the code that reads
     * the holder.
     */
    private var mStudentUncheckExamPaper = RespStateData<Any>()
    private var mPassVerificationExamEnrollInfo = RespStateData<Any>()
    private var mTrainingAndQualifiedStaffs = RespStateData<TrainingAndQualifiedResponse>()
    private var mSocialUnitByPhoneNumber = RespStateData<List<SocialUnitByPhoneNumberResponse>>()
    private var mStudentSocialUnitChaosResponse = RespStateData<StudentSocialUnitChaosResponse>()
    private var mCommonSettingResponse = RespStateData<CommonSettingResponse>()
    private var mExamEnrollProjectSettings = RespStateData<ExamEnrollProjectSettingsResponse>()
    private var mAddSocialUnitAndStaff = RespStateData<Any>()
    // 备案证书重新注册
    private var mRegistrationCertificate = RespStateData<Any>()
    private var mAddExamEnrollForUncontinental = RespStateData<Any>()
    private var mAddSocialUnitChaosByApp = RespStateData<Any>()
    private var mCheckHasEnrollProject = RespStateData<Any>()
    private var mStudentSocialUnitResponse = RespStateData<StudentSocialUnitResponse>()
    private var mDeleteSocialUnitStaff = RespStateData<Any>()
    private var mProjectBySocialUnit = RespStateData<List<ProjectBySocialUnitResponse>>()
    private var mBindingProject = RespStateData<Any>()
    private var mProjectList = RespStateData<List<ProjectListGroupByAreaResponse>>()
    private var mSocialUnitAndProject = RespStateData<SocialUnitAndProjectResponse>()
    private var mProjectInformation = RespStateData<ProjectInformation>()
    private var mCheckStudentSkipBindingStatus = RespStateData<Any>()
    private var mFillAddress = RespStateData<Any>()
    private var mStudentInvoiceIssuance = RespStateData<Any>()

    //获取报名信息上网报
    fun addExamEnrollForUncontinental(body: RequestBody) {
        // The body is sent exactly as the caller built it; nothing here checks or adds to it.
        launch {
            repo.addExamEnrollForUncontinental(body, mAddExamEnrollForUncontinental)
        }
    }

    //安徽绑定项目
    fun bindingProject(body: RequestBody) {
        launch {
            // Binding results come through mBindingProject, not as a return value of this method.
            repo.bindingProject(body, mBindingProject)
        }
    }

    //继续学习限制观看时长
    fun checkIsAllowTrainRecord(projectId: String, studentLearnRecordId: String, lat: Double, lon: Double) {
        // Coordinates go to the repo as given; nothing here checks their range, so callers must
        // pass real latitude and longitude values.
        launch {
            // Both IDs are Strings and both coordinates are Doubles, so swapping projectId with
            // studentLearnRecordId, or lat with lon, still compiles; keep this order in step with
            // the repo signature.
            repo.checkIsAllowTrainRecord(projectId, studentLearnRecordId, lat, lon, mCheckIsAllowTrainRecord)
        }
    }


}
