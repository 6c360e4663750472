/*
 * Gives the "mine" area's screens one RespStateData holder per backend request (certificates,
 * grades, enrollment, study and video records, payments, invoices, area dictionaries and social
 * units) and an action method for each request. Each action runs a block through launch from
 * BaseViewModel, and that block hands the request arguments and the matching holder to MineRepo.
 * The repo gets the holder itself, so results come back through holders rather than return values.
 * Screens fetch the same instances through the getter functions. Holders are shared state: several
 * actions write into the same holder, and the set functions can swap a holder for a new instance,
 * so a screen should fetch the holder again after any swap.
 */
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
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoResponse
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnRecordInfo
import com.exam.wanghuolou.sesaasui.mine.bean.TradePay
import com.exam.wanghuolou.sesaasui.mine.bean.TrainingAndQualifiedResponse
import com.exam.wanghuolou.sesaasui.mine.bean.UpDataImageResponse
import com.exam.wanghuolou.sesaasui.mine.bean.VideoStudyInfo
import com.exam.wanghuolou.sesaasui.mine.repo.MineRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The repository is the single collaborator. Each action reads repo inside its launched block and
 * hands it the target holder, so the repo decides when and how that holder is filled.
 */
class MineViewModel(private var repo: MineRepo) : BaseViewModel() {

    /**
     * Reached only through getGraphCode, which returns this same instance.
     */
    private var graphCode = RespStateData<Response>()
    //我的证书列表
    @get:JvmName("myCertificateList")
    var myCertificateList = RespStateData<List<CertificateResponse>>()
        /**
         * The setter is private, so other classes replace this holder only through
         * setMyCertificateList. The JvmName on the getter renames its JVM method, because the
         * default name would clash with the explicit no-argument getMyCertificateList() further
         * down, which has the same JVM signature. The same pattern explains the other JvmName
         * annotations here.
         */
        private set
    //我的证书详情
    @get:JvmName("certificateDetailsResponse")
    var certificateDetailsResponse: RespStateData<List<CertificateDetailsResponse>> = RespStateData()
    //我的成绩分页
    @get:JvmName("myStudentExamineePaperListPage")
    var myStudentExamineePaperListPage = RespStateData<GradesResponse>()
        /**
         * Three request paths write into this one holder:
         * getAllMyStudentExamineePaperListPage(pageIndex, pageSize, projectId),
         * getAllMyStudyExamPaperListPage and getMyStudentExamineePaperListPage(current, size). A
         * reader of the holder cannot tell from the holder alone which request produced a value.
         */
        private set
    //我的最新答案
    private var myStudentExamineePaper = RespStateData<AnswerResultsResponse>()
    //个人中心
    @get:JvmName("personalCenterResponse")
    var personalCenterResponse = RespStateData<PersonalCenterResponse>()
        /**
         * Filled by the token overload of getAllMyStudentExamineePaperListPage, not by a method
         * named after the personal center. The other overload of that name writes into the grades
         * holder instead.
         */
        private set
    //报名信息(资质认证)
    private var examEnrollInfoResponse = RespStateData<List<ExamEnrollInfoResponse>>()
    //取消免考
    private var cancelExemptTraining = RespStateData<Any>()
    //取消报考
    private var mCancelStudentEnrollInfo = RespStateData<CancelStudentEnrollInfoResponse>()
    //资质认证弹出支付接口
    @get:JvmName("toBeExamEnrollResponse")
    var toBeExamEnrollResponse = RespStateData<ToBeExamEnrollResponse>()
        /**
         * Target of getGetToBeExamEnrollProjectInfo. getGetToBeExamEnrollProjectInfoProject
         * returns the same response type but writes into toBeExamEnrollProjectResponse, so the two
         * lookups never overwrite each other.
         */
        private set
    //继续学习:课程不能观看/忽略此消息/继续学习
    @get:JvmName("mToBeLearnRecordInfo")
    var mToBeLearnRecordInfo = RespStateData<ToBeLearnRecordInfo>()
        /**
         * Filled by getToBeLearnRecordInfo(projectId, orderCode, studentLearnRecordId). It can be
         * swapped through setMToBeLearnRecordInfo.
         */
        private set
    //支付接口
    @get:JvmName("mTradePay")
    var mTradePay = RespStateData<TradePay>()
        /**
         * Receives the result of getPrepayNo. The order status check for the same payment reports
         * into mOrderStatusByOrderCode, so a payment screen needs to read both holders.
         */
        private set
    //获取课程/视频信息
    @get:JvmName("mVideoStudyInfo")
    var mVideoStudyInfo: RespStateData<VideoStudyInfo> = RespStateData()  // 返回视频学习记录信息
        /**
         * Filled by getVideoStudyInfo. Progress that recordVideoStudy submits goes to
         * mRecordVideoStudy, so fetching and saving a video's state never share a holder.
         */
        private set
    //是否限制观看时长
    private var mCheckIsAllowTrainRecord = RespStateData<Any>()
    //暂停学习记录学习时长
    private var mStudentLearnRecordStudyTime = RespStateData<Any>()
    //删除订单
    private var mDeleteOrderInfo = RespStateData<Any>()
    //查询开票抬头
    @get:JvmName("mStudentInvoiceData")
    var mStudentInvoiceData = RespStateData<StudentInvoiceData>()
        /**
         * Filled by getStudentInvoiceData(id). Issuing an invoice reports into
         * mStudentInvoiceIssuance instead.
         */
        private set
    //根据订单ID获取支付成功支付状态
    @get:JvmName("mOrderStatusByOrderCode")
    var mOrderStatusByOrderCode = RespStateData<Any>()
        /**
         * Filled by getOrderStatusByOrderCode(projectId, orderCode). The type is Any, so its
         * readers must know the response shape themselves.
         */
        private set
    //我的开票记录
    @get:JvmName("mAllMyInvoicePage")
    val mAllMyInvoicePage = RespStateData<List<AllMyInvoicePage>>()
    //临时记录学习进度，方便下次直接学习
    @get:JvmName("mRecordVideoStudy")
    var mRecordVideoStudy: RespStateData<Any> = RespStateData()  // 提交视频学习记录
        /**
         * Receives the reply to each recordVideoStudy call. A setter exists to swap it.
         */
        private set
    //继续学习课程分页：展示视频/展示课程/展示课程下全部视频/（课程同报名没过期没退款未删除）
    private var mAllMyStudyCoursePage = RespStateData<AllMyStudyCoursePage>()
    //项目支付
    private var toBeExamEnrollProjectResponse = RespStateData<ToBeExamEnrollResponse>()
    //继续学习领域更新
    var toBeLearnEnrollInfoNewVersion = RespStateData<ToBeLearnEnrollInfoNewVersion>()
        /**
         * No JvmName is needed here. The only function named getToBeLearnEnrollInfoNewVersion
         * takes a projectId, so its JVM signature differs from the property getter.
         */
        private set
    //继续学习无数据
    private var toBeLearnEnrollInfoAny = RespStateData<Any>()
    //我的-变更培训机构
    val toBeLearnEnrollInfo = RespStateData<ToBeLearnEnrollInfoResponse>()
    //我的
    val agencyInfoResponse = RespStateData<AgencyInfoResponse>()
    //我的-关于我们
    @get:JvmName("mineAboutResponse")
    var mineAboutResponse = RespStateData<MineAboutResponse>()
        private set
    //获取网报项目设置信息
    private var mExamProjectSettings = RespStateData<ExamProjectSettingsResponse>()
    //获取有效学习记录
    @get:JvmName("mEffectiveLearnRecord")
    var mEffectiveLearnRecord = RespStateData<List<EffectiveLearnRecord>>()
        /**
         * Filled by getEffectiveLearnRecord(projectId) through the getMEffectiveLearnRecord
         * accessor, which reads the current instance.
         */
        private set
    //获取老版本设置信息
    @get:JvmName("mAppointProjectSettings")
    var mAppointProjectSettings: RespStateData<AppointProjectSettingsResponse> = RespStateData()
    //版本号
    private var aPPVersionInfoResponse = RespStateData<APPVersionInfoResponse>()
    //短信发送
    private var chageSmsCode = RespStateData<Any>()
    /**
     * Filled by getProjectWhetherAllowLearn(projectId, lat, lon), and swapped only through
     * setProjectWhetherAllowLearn.
     */
    private var projectWhetherAllowLearn = RespStateData<Boolean>()
    //删除账号
    @get:JvmName("mDeleteStudentExamineeAccount")
    var mDeleteStudentExamineeAccount = RespStateData<Any>()
        /**
         * Filled by getDeleteStudentExamineeAccount(token), which reaches this field through its
         * getter rather than directly.
         */
        private set
    // 烟台修改手机号
    private var mChangeStudentExamineePhoneNumber = RespStateData<Any>()
    // 烟台修改烟台和黑龙江手机密码

    @get:JvmName("mModifyStudentExamineePassword")
    var mModifyStudentExamineePassword = RespStateData<Any>()
        /**
         * Filled by getModifyStudentExamineePassword(body).
         */
        private set
    /**
     * Filled by the five-argument getSocialUnitListByKeyWord. The no-argument function of the same
     * name returns this holder, which is why the getter needs a JvmName.
     */
    @get:JvmName("socialUnitListByKeyWord")
    var socialUnitListByKeyWord = RespStateData<List<SocialUnitResponse>>()
        private set
    //行政地域上下级（地域存储本地）
    @get:JvmName("areaDictionaryResponse")
    val areaDictionaryResponse = RespStateData<List<AreaDictionaryResponse>>()
    /**
     * Province level of the area pickers. getProvinceDictionaryList makes the same repo call as
     * the city, district and township loaders, and only the target holder differs, so loading one
     * level never replaces another level's list.
     */
    @get:JvmName("mProvinceDictionaryList")
    var mProvinceDictionaryList = RespStateData<List<AreaDictionaryResponse>>()
        private set
    /**
     * The setter is public here, so any caller may assign a new instance. Readers that fetched the
     * old one then miss later results from getUrbanDistrict.
     */
    @get:JvmName("areaDictionaryUrbanDistrict")
    var areaDictionaryUrbanDistrict: RespStateData<List<AreaDictionaryResponse>> = RespStateData()
    /**
     * Two loaders write here. getAreaDictionaryListWithCode uses the repo's WithCode query and
     * getDictionaryArea uses the plain list query, and the holder does not record which of the two
     * produced a value.
     */
    @get:JvmName("areaDictionaryArea")
    var areaDictionaryArea: RespStateData<List<AreaDictionaryResponse>> = RespStateData()
    /**
     * Private, with no setter. Filled only by getTownshipStreet and read through
     * getAreaDictionaryTownshipStreet.
     */
    private var areaDictionaryTownshipStreet = RespStateData<List<AreaDictionaryResponse>>()
    // 判断是否允许用户更换头像
    //检查是否允许更换照片
    @get:JvmName("checkIsAllowChangePhoto")
    val checkIsAllowChangePhoto = RespStateData<Any>()
    // 学生实名认证->学生证件类型
    @get:JvmName("areaDictionaryList")
    val areaDictionaryList = RespStateData<Any>()
    //学生实名认证信息 断开服务器
    @get:JvmName("mCertificationInformation")
    var mCertificationInformation: RespStateData<FVBioOnlyBeanResponse> = RespStateData()  // 返回实名信息
    // 学生实名认证识别证件照
    @get:JvmName("mOCRIDCordBean")
    var mOCRIDCordBean = RespStateData<Any>()
        private set
    /**
     * No JvmName is needed here, because getUploadTempImage takes a file part and so never matches
     * the property getter's signature.
     */
    var uploadTempImage: RespStateData<UpDataImageResponse> = RespStateData()
        private set
    //根据报考项目信息编码（岗位ID）获取网报项目对应的代理点信息
    private var agencyInfoListResponse = RespStateData<List<AgencyInfoListResponse>>()
    /**
     * The property shares its name with the bean class. In type positions the name means the
     * class, and in expressions it means this property, which is why setRegistrationStudentLearn
     * can assign to it without this.
     */
    private var RegistrationStudentLearn = RespStateData<RegistrationStudentLearn>()
    /**
     * Filled by getAgencyInfoListByStationID. agencyInfoListResponse has the same element type but
     * is a separate holder.
     */
    private var mAgencyInfoListByStationID = RespStateData<List<AgencyInfoListResponse>>()
    // 获取基层数据信息（教育-小学）
    @get:JvmName("mJobIndustryResponse")
    var mJobIndustryResponse = RespStateData<List<JobIndustryResponse>>()
        /**
         * Both this holder and the next one are filled by the same repo.getStationTradeList call.
         * Two independent station or trade lists can therefore load without overwriting each
         * other: getStationTradeList fills this one.
         */
        private set
    /**
     * The second station or trade list, filled by getStationTradeListZero with the same arguments
     * as getStationTradeList.
     */
    @get:JvmName("mJobIndustryResponseZero")
    var mJobIndustryResponseZero = RespStateData<List<JobIndustryResponse>>()
        private set
    /**
     * Public setter. getChangeExamEnrollProjectInfo writes into whichever instance is here when
     * its block runs.
     */
    @get:JvmName("mChangeExamEnrollProjectInfo")
    var mChangeExamEnrollProjectInfo: RespStateData<Any> = RespStateData()
    //添加网报报考信息（代理点）
    @get:JvmName("mAddExamEnrollInfo")
    val mAddExamEnrollInfo = RespStateData<ExamEnrollInfo>()
    /**
     * Filled by getStudentUncheckExamPaper(projectId).
     */
    @get:JvmName("mStudentUncheckExamPaper")
    var mStudentUncheckExamPaper = RespStateData<Any>()
        private set
    /**
     * Filled by getPassVerificationExamEnrollInfo(body).
     */
    @get:JvmName("mPassVerificationExamEnrollInfo")
    var mPassVerificationExamEnrollInfo = RespStateData<Any>()
        private set
    /**
     * Filled by getTrainingAndQualifiedStaffs(socialUnitId). The ID is passed as a String here,
     * while getProjectBySocialUnitId takes an Int.
     */
    @get:JvmName("mTrainingAndQualifiedStaffs")
    var mTrainingAndQualifiedStaffs: RespStateData<TrainingAndQualifiedResponse> = RespStateData()
        private set
    @get:JvmName("mSocialUnitByPhoneNumber")
    var mSocialUnitByPhoneNumber = RespStateData<List<SocialUnitByPhoneNumberResponse>>()
        private set
    /**
     * Filled by getStudentSocialUnitChaosById(id).
     */
    private var mStudentSocialUnitChaosResponse = RespStateData<StudentSocialUnitChaosResponse>()
    @get:JvmName("mCommonSettingResponse")
    var mCommonSettingResponse = RespStateData<CommonSettingResponse>()
        private set
    @get:JvmName("mExamEnrollProjectSettings")
    var mExamEnrollProjectSettings = RespStateData<ExamEnrollProjectSettingsResponse>()
        private set
    /**
     * Both getAddSocialUnitAndStaff and postAddSocialUnitAndStaff write here.
     */
    private var mAddSocialUnitAndStaff = RespStateData<Any>()
    // 备案证书重新注册
    @get:JvmName("mRegistrationCertificate")
    var mRegistrationCertificate = RespStateData<Any>()
        private set
    /**
     * Both addExamEnrollForUncontinental and postAddExamEnrollForUncontinental write here.
     */
    private var mAddExamEnrollForUncontinental = RespStateData<Any>()
    /**
     * A val, so every call to getAddSocialUnitChaosByApp or postAddSocialUnitChaosByApp lands in
     * this one instance for the ViewModel's whole life.
     */
    @get:JvmName("mAddSocialUnitChaosByApp")
    val mAddSocialUnitChaosByApp = RespStateData<Any>()
    @get:JvmName("mCheckHasEnrollProject")
    var mCheckHasEnrollProject: RespStateData<Any> = RespStateData()
    private var mStudentSocialUnitResponse = RespStateData<StudentSocialUnitResponse>()
    private var mDeleteSocialUnitStaff = RespStateData<Any>()
    /**
     * Filled by getProjectBySocialUnitId(socialUnitId).
     */
    private var mProjectBySocialUnit = RespStateData<List<ProjectBySocialUnitResponse>>()
    @get:JvmName("mBindingProject")
    var mBindingProject: RespStateData<Any> = RespStateData()
    /**
     * Filled by getProjectList(hotProject, bindingProject). The two flags pass to the repo as they
     * are.
     */
    @get:JvmName("mProjectList")
    var mProjectList = RespStateData<List<ProjectListGroupByAreaResponse>>()
        private set
    /**
     * Shared by getBelowProjectList and getSocialUnitAndProject(lat, lon), which call different
     * repo methods.
     */
    @get:JvmName("mSocialUnitAndProject")
    var mSocialUnitAndProject = RespStateData<SocialUnitAndProjectResponse>()
        private set
    /**
     * Filled by getProjectInformation(projectId).
     */
    private var mProjectInformation = RespStateData<ProjectInformation>()
    @get:JvmName("mCheckStudentSkipBindingStatus")
    var mCheckStudentSkipBindingStatus = RespStateData<Any>()
        private set
    /**
     * Filled by fillAddress(body).
     */
    private var mFillAddress = RespStateData<Any>()
    /**
     * Filled by leqiApplyInvoice. The holder is named after issuance, not after the method.
     */
    @get:JvmName("mStudentInvoiceIssuance")
    var mStudentInvoiceIssuance: RespStateData<Any> = RespStateData()
        private set

    //获取报名信息上网报
    fun addExamEnrollForUncontinental(body: RequestBody) {
        launch {
            // Same repo call and holder as postAddExamEnrollForUncontinental, so either entry
            // point updates the same reader.
            repo.addExamEnrollForUncontinental(body, mAddExamEnrollForUncontinental)
        }
    }

    //安徽绑定项目
    fun bindingProject(body: RequestBody) {
        launch {
            // mBindingProject has a public setter. The block reads the field when it runs, so a
            // swap made before then redirects this result.
            repo.bindingProject(body, mBindingProject)
        }
    }

    //继续学习限制观看时长
    fun checkIsAllowTrainRecord(projectId: String, studentLearnRecordId: String, lat: Double, lon: Double) {
        launch {
            // The location is forwarded alongside the two IDs, so the repo can check the viewing
            // limit against where the learner is.
            repo.checkIsAllowTrainRecord(projectId, studentLearnRecordId, lat, lon, mCheckIsAllowTrainRecord)
        }
    }

    /**
     * 获取开票记录
     */
    fun getAllMyInvoicePage() {
        // The holder is a val, so a screen can keep the reference it got once and still see every
        // later refresh.
        launch { repo.getAllMyInvoicePage(mAllMyInvoicePage) }
    }

    /**
     * 获取所有我的准考证信息(学生端进行查询)
     * @param pageIndex Int pageSize Int projectId String
     */
    fun getAllMyStudentExamineePaperListPage(pageIndex: Int, pageSize: Int, projectId: String) {
        launch {
            // Writes the same grades holder that getAllMyStudyExamPaperListPage and
            // getMyStudentExamineePaperListPage fill.
            repo.getAllMyStudentExamineePaperListPage(
                pageIndex,
                pageSize,
                projectId,
                myStudentExamineePaperListPage
            )
        }
    }

    /**
     * 删除订单通过[studentLearnRecordId]
     */
    fun deleteOrderInfo(studentLearnRecordId: String) {
        // The result goes to mDeleteOrderInfo. Screens that swapped it with setMDeleteOrderInfo
        // must read the new instance.
        launch { repo.deleteOrderInfo(studentLearnRecordId, mDeleteOrderInfo) }
    }

    /**
     * 查询学生跳过绑定状态
     */
    fun checkStudentSkipBindingStatus() {
        // Writes whichever instance mCheckStudentSkipBindingStatus holds when the block runs,
        // including one set through setMCheckStudentSkipBindingStatus.
        launch { repo.checkStudentSkipBindingStatus(mCheckStudentSkipBindingStatus) }
    }

    /**
     * 填写地址
     */
    fun fillAddress(body: RequestBody) {
        // Writes into mFillAddress, which getMFillAddress exposes.
        launch { repo.fillAddress(body, mFillAddress) }
    }

    /**
     * 添加报考信息
     */
    fun getAddExamEnrollInfo(body: RequestBody) {
        // Identical to postAddExamEnrollInfo: same repo method, same val holder.
        launch { repo.getAddExamEnrollInfo(body, mAddExamEnrollInfo) }
    }

    /**
     * 添加单位及人员
     */
    fun getAddSocialUnitAndStaff(body: RequestBody) {
        // Identical to postAddSocialUnitAndStaff.
        launch { repo.getAddSocialUnitAndStaff(body, mAddSocialUnitAndStaff) }
    }

    /**
     * 添加单位
     */
    fun getAddSocialUnitChaosByApp(body: RequestBody) {
        // Sends the whole RequestBody. The post variant instead forwards only the body of a
        // multipart part into the same repo method.
        launch { repo.getAddSocialUnitChaosByApp(body, mAddSocialUnitChaosByApp) }
    }

    /**
     * 添加考生身份, 结果写入 [areaDictionaryList]
     */
    fun getAddStudentExamineeIdentity(body: RequestBody) {
        // Naming trap: getAreaDictionaryList() returns this holder, but
        // getAreaDictionaryList(level, parentId) writes into areaDictionaryResponse.
        launch { repo.getAddStudentExamineeIdentity(body, areaDictionaryList) }
    }

    /**
     * 通过[ID]获取机构信息
     */
    fun getAgencyInfoByID(ID: String) {
        // agencyInfoResponse has no explicit getter function, so screens read it through the
        // property.
        launch { repo.getAgencyInfoByID(ID, agencyInfoResponse) }
    }

    /**
     * 通过站点获取机构列表
     */
    fun getAgencyInfoListByStationID(stationCode: String, projectId: String) {
        // The result lands in mAgencyInfoListByStationID, not in agencyInfoListResponse.
        launch { repo.getAgencyInfoListByStationID(stationCode, projectId, mAgencyInfoListByStationID) }
    }

    /**
     * 我的学习 - 课程分页列表
     */
    fun getAllMyStudyCoursePage(pageIndex:String,pageSize:String,projectId:String){
        launch {
            // Paging values are Strings here, unlike the Int paging of the exam paper list. Each
            // is forwarded unchanged.
            repo.getAllMyStudyCoursePage(pageIndex,pageSize,projectId,getMAllMyStudyCoursePage())
        }
    }

    /**
     * 我的学习 - 试卷分页列表
     */
    fun getAllMyStudyExamPaperListPage(pageIndex:Int,pageSize: Int,projectId:String){
        launch {
            // Despite the study-paper name, the result shares the grades holder with the other
            // paper list requests.
            repo.getAllMyStudyExamPaperListPage(pageIndex,pageSize,projectId,getMyStudentExamineePaperListPage())
        }
    }

    /**
     * 获取项目指定配置
     */
    fun getAppointProjectSettings(namespace:String,projectId:String){
        launch {
            // The namespace and projectId go to the repo unchanged. The reply lands in
            // mAppointProjectSettings, whose setter is public.
            repo.getAppointProjectSettings(namespace,projectId,getMAppointProjectSettings())
        }
    }

    /**
     * 根据地址code获取地址
     */
    fun getAreaDictionaryListWithCode(level: String,parentId:String){
        launch {
            // Uses the repo's WithCode query, yet writes the same holder that getDictionaryArea
            // fills with the plain query.
            repo.getAreaDictionaryListWithCode(level,parentId,getAreaDictionaryArea())
        }
    }

    /**
     * Both getAreaDictionaryList(level, parentId) and getProjectAreaDictionaryListWithCode write
     * into this holder.
     */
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
        // Returns the holder that getAreaDictionaryListWithCode and getDictionaryArea both fill.
        return areaDictionaryArea
    }

    /**
     * 乡镇、街道信息获取
     */
    fun getAreaDictionaryTownshipStreet(): RespStateData<List<AreaDictionaryResponse>> {
        // Only getTownshipStreet fills this holder.
        return areaDictionaryTownshipStreet
    }

    /**
     * Holds the reply of getAddStudentExamineeIdentity, not an area list.
     */
    fun getAreaDictionaryList(): RespStateData<Any> {
        return areaDictionaryList
    }

    /**
     * 获取下级项目列表
     */
    fun getBelowProjectList(){
        launch {
            // Shares mSocialUnitAndProject with getSocialUnitAndProject(lat, lon), so screens
            // showing both read one holder.
            repo.getBelowProjectList(getMSocialUnitAndProject())
        }
    }

    /**
     * Filled by getCancelExemptTraining(enrollId).
     */
    fun getCancelExemptTraining(): RespStateData<Any> {
        return cancelExemptTraining
    }

    /**
     * 取消报名
     */
    fun getCancelStudentEnrollInfo(enrollId: String){
        launch {
            // The result goes through the accessor to mCancelStudentEnrollInfo, which has no
            // setter.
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
        // Writes into certificateDetailsResponse, read here through its accessor. Its setter is
        // public, so the current instance is whichever one is set when the block runs.
        launch {
            repo.getCertificateRegisterByIDList(certificateID,getCertificateDetailsResponse())
        }
    }

    /**
     * Filled by getChangeSendSMSCode.
     */
    fun getChageSmsCode(): RespStateData<Any> {
        return chageSmsCode
    }

    /**
     * 变更报名项目信息
     */
    fun getChangeExamEnrollProjectInfo(body: RequestBody){
        // Writes whichever instance mChangeExamEnrollProjectInfo holds when the block runs.
        launch {
            repo.getChangeExamEnrollProjectInfo(body,getMChangeExamEnrollProjectInfo())
        }
    }

    /**
     * 发送变更手机号的短信验证码
     */
    fun getChangeSendSMSCode(body: RequestBody){
        launch {
            // The action and the repo method have different names. The verification code reply
            // lands in chageSmsCode.
            repo.getChangeSendSMSVerificationCode(body,getChageSmsCode())
        }
    }

    /**
     * 变更考生手机号
     */
    fun getChangeStudentExamineePhoneNumber(body: RequestBody){
        launch {
            // The phone change reply goes to mChangeStudentExamineePhoneNumber, a different holder
            // from the SMS code step before it.
            repo.getChangeStudentExamineePhoneNumber(body,getMChangeStudentExamineePhoneNumber())
        }
    }

    /**
     * 判断用户是否允许修改头像
     */
    fun getCheckIsAllowChangePhoto(): RespStateData<Any> {
        // Returns the val that both request overloads fill.
        return checkIsAllowChangePhoto
    }

    /**
     * 保存学员信息
     */
    fun getMAddExamEnrollInfo(): RespStateData<ExamEnrollInfo> {
        return mAddExamEnrollInfo
    }

    /**
     * 获取考试方式
     */
    fun getMExamEnrollProjectSettings(): RespStateData<ExamEnrollProjectSettingsResponse> {
        return mExamEnrollProjectSettings
    }

    /**
     * 添加社会单位人员
     */
    fun getMAddSocialUnitAndStaff(): RespStateData<Any> {
        return mAddSocialUnitAndStaff
    }

    /**
     * 非大陆地址人员填写
     */
    fun getMAddExamEnrollForUncontinental(): RespStateData<Any> {
        return mAddExamEnrollForUncontinental
    }

    /**
     * 导入不同单位人员
     */
    fun getMAddSocialUnitChaosByApp(): RespStateData<Any> {
        return mAddSocialUnitChaosByApp
    }

    /**
     * 当前报考项目不校验是否报考
     */
    fun getMCheckHasEnrollProject(): RespStateData<Any> {
        // Filled by getCheckHasEnrollProject(stationID, tradeID, projectId).
        return mCheckHasEnrollProject
    }

    /**
     * 删除学员信息
     */
    fun getMDeleteSocialUnitStaff(): RespStateData<Any> {
        return mDeleteSocialUnitStaff
    }

    /**
     * 社会人员南宁学习记录
     */
    fun getRegistrationStudentLearn(): RespStateData<RegistrationStudentLearn> {
        // Shared by getChangeStudentLearn and getRegistrationStudentLearn(body).
        return RegistrationStudentLearn
    }

    /**
     * 删除考生账号
     */
    fun getMDeleteStudentExamineeAccount(): RespStateData<Any> {
        return mDeleteStudentExamineeAccount
    }

    /**
     * 本项目导入学员初考成绩
     */
    fun getMEffectiveLearnRecord(): RespStateData<List<EffectiveLearnRecord>> {
        return mEffectiveLearnRecord
    }

    /**
     * 本项目考试设置
     */
    fun getMExamProjectSettings(): RespStateData<ExamProjectSettingsResponse> {
        return mExamProjectSettings
    }

    /**
     * 学员近期欲参加考试
     */
    fun getToBeExamEnrollResponse(): RespStateData<ToBeExamEnrollResponse> {
        return toBeExamEnrollResponse
    }

    /**
     * 本项目考试信息
     */
    fun getToBeExamEnrollProjectResponse(): RespStateData<ToBeExamEnrollResponse> {
        // Separate from toBeExamEnrollResponse even though both hold the same type.
        return toBeExamEnrollProjectResponse
    }

    /**
     * 获取图形验证码
     * @return 图形验证码
     */
    fun getGraphCode(): RespStateData<Response> {
        return graphCode
    }

    /**
     * 学员考试信息
     */
    fun getExamEnrollInfoResponse(): RespStateData<List<ExamEnrollInfoResponse>> {
        return examEnrollInfoResponse
    }

    /**
     * 删除考生账号
     */
    fun getDeleteStudentExamineeAccount(token: String) {
        launch {
            // The token goes to the repo unchanged, and the reply lands in
            // mDeleteStudentExamineeAccount.
            repo.getDeleteStudentExamineeAccount(token, getMDeleteStudentExamineeAccount())
        }
    }

    /**
     * 社会人员南宁学习记录
     */
    fun getChangeStudentLearn(body: RequestBody) {
        launch {
            // Writes into the same holder as getRegistrationStudentLearn(body), through a
            // different repo method.
            repo.getChangeStudentLearn(body, getRegistrationStudentLearn())
        }
    }

    /**
     * 本项目导入学员初考成绩
     */
    fun getEffectiveLearnRecord(
        projectId: String
    ) {
        launch {
            repo.getEffectiveLearnRecord(projectId, getMEffectiveLearnRecord())
        }
    }

    /**
     * 学员有效考试
     */
    fun getGetToBeExamEnrollProjectInfoProject(projectId: String) {
        launch {
            // Writes into toBeExamEnrollProjectResponse, leaving the holder that
            // getGetToBeExamEnrollProjectInfo uses untouched.
            repo.getGetToBeExamEnrollProjectInfoProject(projectId, getToBeExamEnrollProjectResponse())
        }
    }

    /**
     * 学员近期欲参加考试
     */
    fun getGetToBeExamEnrollProjectInfo(
        projectId: String,
        searchType: String,
        lat: Double,
        lon: Double
    ) {
        launch {
            // The search type and location go to the repo with the project. The reply lands in
            // toBeExamEnrollResponse.
            repo.getGetToBeExamEnrollProjectInfo(
                projectId,
                searchType,
                lat,
                lon,
                getToBeExamEnrollResponse()
            )
        }
    }

    /**
     * 获取地址字典
     * @param level: String  级别
     * 1：省级
     * 2：市级
     * 3：县级
     * 4：乡镇级
     * 5：村级
     * @param parentId: String  父级ID
     */
    fun getDictionaryArea(level: String, parentId: String) {
        launch {
            // level and parentId pass through as strings with no checks, so the repo or server
            // decides what an unknown level returns.
            repo.getAreaDictionaryList(level, parentId, getAreaDictionaryArea())
        }
    }

    /**
     * 判断用户是否允许修改头像
     * [idCard] 身份证号
     */
    fun getCheckIsAllowChangePhoto(idCard: String) {
        launch {
            // Makes the same request into the same val holder as getCheckIsAllowChangePhoto_2.
            repo.getCheckIsAllowChangePhoto(checkIsAllowChangePhoto)
        }
    }

    /**
     * 本项目考试设置
     * @param projectId: String  projectId
     */
    fun getExamProjectSettings(projectId: String) {
        launch {
            // The reply goes to mExamProjectSettings through its accessor.
            repo.getExamProjectSettings(projectId, getMExamProjectSettings())
        }
    }

    /**
     * 保存学员信息
     * @param body: [RequestBody] 请求体
     */
    fun postAddExamEnrollInfo(body: RequestBody) {
        launch {
            // Same repo call and holder as getAddExamEnrollInfo.
            repo.getAddExamEnrollInfo(body, mAddExamEnrollInfo)
        }
    }

    /**
     * 获取考试方式
     * @param projectId: String  项目ID
     */
    fun getExamEnrollProjectSettings(projectId: String) {
        launch {
            // The reply goes to mExamEnrollProjectSettings, which setMExamEnrollProjectSettings
            // can swap.
            repo.getExamEnrollProjectSettings(projectId, getMExamEnrollProjectSettings())
        }
    }

    /**
     * 添加社会单位人员
     * @param body: [RequestBody] 请求信息
     */
    fun postAddSocialUnitAndStaff(body: RequestBody) {
        launch {
            // Same repo call and holder as getAddSocialUnitAndStaff.
            repo.getAddSocialUnitAndStaff(body, mAddSocialUnitAndStaff)
        }
    }

    /**
     * 非大陆地址人员填写
     * @param body: [RequestBody] 请求信息
     */
    fun postAddExamEnrollForUncontinental(body: RequestBody) {
        launch {
            // Same repo call and holder as addExamEnrollForUncontinental.
            repo.addExamEnrollForUncontinental(body, mAddExamEnrollForUncontinental)
        }
    }

    /**
     * 导入不同单位人员
     * @param body: MultipartBody.Part
     */
    fun postAddSocialUnitChaosByApp(body: MultipartBody.Part) {
        launch {
            // Only the part's body is forwarded. The part's headers, such as the
            // Content-Disposition with the form name and file name, are not passed on.
            repo.getAddSocialUnitChaosByApp(body.body, mAddSocialUnitChaosByApp)
        }
    }

    /**
     * 当前报考项目不校验是否报考
     * @param stationID: String  站点Id
     * @param tradeID: String    工种Id
     * @param projectId: String  项目Id
     */
    fun getCheckHasEnrollProject(stationID: String, tradeID: String, projectId: String) {
        launch {
            // The three IDs are forwarded in the order station, trade, project.
            repo.getCheckHasEnrollProject(stationID, tradeID, projectId, getMCheckHasEnrollProject())
        }
    }

    /**
     * 删除学员信息
     * @param staffId: Int      人员id
     */
    fun getDeleteSocialUnitStaff(staffId: Int) {
        launch {
            // The staff ID is an Int, while most other IDs in this class are Strings.
            repo.getDeleteSocialUnitStaff(staffId, getMDeleteSocialUnitStaff())
        }
    }

    /**
     * 我的-已获得证书列表
     */
    fun getMyCertificateList(): RespStateData<List<CertificateResponse>> = myCertificateList
    /**
     * The no-argument overload above returns the holder that this paging request fills.
     */
    fun getMyCertificateList(current: Int, size: Int) {
        launch {
            repo.getMyCertificateList(current,size, getMyCertificateList())
        }
    }

    /**
     * 我的-根据登录的考生账号获取我的成绩列表
     */
    fun getMyStudentExamineePaperListPage(): RespStateData<GradesResponse> = myStudentExamineePaperListPage
    /**
     * Pages are Strings here, and the reply shares its holder with the other paper list requests.
     */
    fun getMyStudentExamineePaperListPage(current: String, size: String) {
        launch {
            repo.getMyStudentExamineePaperListPage(current, size, getMyStudentExamineePaperListPage())
        }
    }
    /**
     * Filled by getMyStudyExamPaper and by getMyStudentExamineePaper(paperID), which call
     * different repo methods.
     */
    fun getMyStudentExamineePaper(): RespStateData<AnswerResultsResponse> = myStudentExamineePaper

    fun getMCancelStudentEnrollInfo(): RespStateData<CancelStudentEnrollInfoResponse> =
        mCancelStudentEnrollInfo

    fun getMToBeLearnRecordInfo(): RespStateData<ToBeLearnRecordInfo> =
        mToBeLearnRecordInfo

    fun getMTradePay(): RespStateData<TradePay> =
        mTradePay

    fun getMVideoStudyInfo(): RespStateData<VideoStudyInfo> =
        mVideoStudyInfo

    fun getMCheckIsAllowTrainRecord(): RespStateData<Any> =
        mCheckIsAllowTrainRecord

    fun getMStudentLearnRecordStudyTime(): RespStateData<Any> =
        mStudentLearnRecordStudyTime

    fun getMDeleteOrderInfo(): RespStateData<Any> =
        mDeleteOrderInfo

    fun getMStudentInvoiceData(): RespStateData<StudentInvoiceData> =
        mStudentInvoiceData
    fun getMOrderStatusByOrderCode(): RespStateData<Any> =
        mOrderStatusByOrderCode
    fun getMAllMyInvoicePage(): RespStateData<List<AllMyInvoicePage>> =
        mAllMyInvoicePage
    fun getMRecordVideoStudy(): RespStateData<Any> =
        mRecordVideoStudy
    fun getMAllMyStudyCoursePage(): RespStateData<AllMyStudyCoursePage> =
        mAllMyStudyCoursePage
    fun getMineAboutResponse(): RespStateData<MineAboutResponse> =
        mineAboutResponse
    /**
     * mAppointProjectSettings has a public setter, so this may return a newer instance than one
     * fetched earlier.
     */
    fun getMAppointProjectSettings():
            RespStateData<AppointProjectSettingsResponse> = mAppointProjectSettings

    fun getMChangeStudentExamineePhoneNumber():
            RespStateData<Any> = mChangeStudentExamineePhoneNumber

    fun getMModifyStudentExamineePassword():
            RespStateData<Any> = mModifyStudentExamineePassword

    fun getMProvinceDictionaryList():
            RespStateData<List<AreaDictionaryResponse>> = mProvinceDictionaryList

    fun getMCertificationInformation():
            RespStateData<FVBioOnlyBeanResponse> = mCertificationInformation

    fun getMOCRIDCordBean(): RespStateData<Any> = mOCRIDCordBean

    fun getMAgencyInfoListByStationID():
            RespStateData<List<AgencyInfoListResponse>> = mAgencyInfoListByStationID

    fun getMJobIndustryResponse():
            RespStateData<List<JobIndustryResponse>> = mJobIndustryResponse

    fun getMJobIndustryResponseZero():
            RespStateData<List<JobIndustryResponse>> = mJobIndustryResponseZero

    fun getMChangeExamEnrollProjectInfo(): RespStateData<Any> = mChangeExamEnrollProjectInfo

    fun getMStudentUncheckExamPaper(): RespStateData<Any> = mStudentUncheckExamPaper

    fun getMPassVerificationExamEnrollInfo(): RespStateData<Any> = mPassVerificationExamEnrollInfo

    fun getMTrainingAndQualifiedStaffs():
            RespStateData<TrainingAndQualifiedResponse> = mTrainingAndQualifiedStaffs

    fun getMSocialUnitByPhoneNumber():
            RespStateData<List<SocialUnitByPhoneNumberResponse>> = mSocialUnitByPhoneNumber

    fun getMStudentSocialUnitChaosResponse():
            RespStateData<StudentSocialUnitChaosResponse> = mStudentSocialUnitChaosResponse

    fun getMCommonSettingResponse(): RespStateData<CommonSettingResponse> = mCommonSettingResponse

    fun getMRegistrationCertificate():
            RespStateData<Any> = mRegistrationCertificate

    fun getMStudentSocialUnitResponse():
            RespStateData<StudentSocialUnitResponse> = mStudentSocialUnitResponse

    fun getMProjectBySocialUnit():
            RespStateData<List<ProjectBySocialUnitResponse>> =
        mProjectBySocialUnit

    fun getMBindingProject(): RespStateData<Any> = mBindingProject

    fun getMProjectList(): RespStateData<List<ProjectListGroupByAreaResponse>> = mProjectList

    fun getMSocialUnitAndProject(): RespStateData<SocialUnitAndProjectResponse> = mSocialUnitAndProject

    fun getMProjectInformation(): RespStateData<ProjectInformation> = mProjectInformation

    fun getMCheckStudentSkipBindingStatus()
            : RespStateData<Any> = mCheckStudentSkipBindingStatus

    fun getMFillAddress(): RespStateData<Any> = mFillAddress

    fun getMStudentInvoiceIssuance() : RespStateData<Any> = mStudentInvoiceIssuance

    fun getAgencyInfoListResponse(): RespStateData<List<AgencyInfoListResponse>> = agencyInfoListResponse
    /**
     * Returns the holder that the token overload of getAllMyStudentExamineePaperListPage fills.
     */
    fun getPersonalCenterResponse(): RespStateData<PersonalCenterResponse> = personalCenterResponse
    fun getSocialUnitListByKeyWord(): RespStateData<List<SocialUnitResponse>> = socialUnitListByKeyWord
    fun getAPPVersionInfoResponse(): RespStateData<APPVersionInfoResponse> = aPPVersionInfoResponse

    /***********************function************************************************************/

    fun getModifyStudentExamineePassword(body: RequestBody) {
        launch {
            // The reply goes to mModifyStudentExamineePassword through its accessor.
            repo.getModifyStudentExamineePassword(body,getMModifyStudentExamineePassword())
        }
    }

    fun getMyStudyExamPaper(paperID: String) {
        launch {
            // Shares myStudentExamineePaper with getMyStudentExamineePaper(paperID).
            repo.getMyStudyExamPaper(paperID, getMyStudentExamineePaper())
        }
    }

    fun getNewAPPVersionInfo(type: String) {
        launch {
            // The type string passes unchanged, and the version reply goes to
            // aPPVersionInfoResponse.
            repo.getNewAPPVersionInfo(type, getAPPVersionInfoResponse())
        }
    }

    fun getOCRIDCord(file: MultipartBody.Part) {
        launch {
            // The image part is handed over whole, unlike postAddSocialUnitChaosByApp, and the
            // recognition result lands in mOCRIDCordBean.
            repo.getOCRIDCord(file, getMOCRIDCordBean())
        }
    }

    /**  学习}*/
    fun getPassVerificationExamEnrollInfo(body: RequestBody) {
        launch {
            // Writes mPassVerificationExamEnrollInfo, which can be swapped with
            // setMPassVerificationExamEnrollInfo.
            repo.getPassVerificationExamEnrollInfo(body, mPassVerificationExamEnrollInfo)
        }
    }

    fun getRegistrationCertificate(body: RequestBody) {
        launch {
            // submitStudentInformation also writes into this holder, through a different repo
            // method.
            repo.getRegistrationCertificate(body, mRegistrationCertificate)
        }
    }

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
     * The prepay reply lands in mTradePay. Follow it with getOrderStatusByOrderCode, whose result
     * goes elsewhere.
     */
    fun getPrepayNo(body: RequestBody) {
        launch {
            repo.getPrepayNo(body, mTradePay)
        }
    }

    fun getOrderStatusByOrderCode(projectId: String, orderCode: String) {
        launch {
            repo.getOrderStatusByOrderCode(projectId, orderCode, mOrderStatusByOrderCode)
        }
    }

    /**
     * Writes into areaDictionaryResponse, the same holder as getAreaDictionaryList(level,
     * parentId).
     */
    fun getProjectAreaDictionaryListWithCode(level: String, parentId: String) {
        launch {
            repo.getProjectAreaDictionaryListWithCode(level, parentId, areaDictionaryResponse)
        }
    }

    fun getProvinceDictionaryList(level: String, parentId: String) {
        launch {
            // Same repo query as getUrbanDistrict and getTownshipStreet. Only the target holder
            // differs.
            repo.getAreaDictionaryList(level, parentId, mProvinceDictionaryList)
        }
    }

    fun getStationTradeList(dataType:String, unitType:String, sort:String, projectId:String) {
        launch {
            // Fills mJobIndustryResponse. The Zero variant runs the same query into a second
            // holder.
            repo.getStationTradeList(dataType, unitType, sort, projectId, mJobIndustryResponse)
        }
    }

    fun getStationTradeListZero(dataType:String, unitType:String, sort:String, projectId:String) {
        launch {
            repo.getStationTradeList(dataType, unitType, sort, projectId, mJobIndustryResponseZero)
        }
    }

    fun getStudentInvoiceData(id: String) {
        launch {
            repo.getStudentInvoiceData(id, mStudentInvoiceData)
        }
    }

    fun getStudentLearnRecordStudyTime(
        projectId: String, studentLearnRecordId: String,
        lat: Double, lon: Double
    ) {
        launch {
            // The location goes with the record ID, as it does in checkIsAllowTrainRecord, but the
            // reply lands in mStudentLearnRecordStudyTime.
            repo.getStudentLearnRecordStudyTime(
                projectId,
                studentLearnRecordId,
                lat,
                lon,
                mStudentLearnRecordStudyTime
            )
        }
    }

    fun getStudentSocialUnitChaosById(id: String) {
        launch {
            repo.getStudentSocialUnitChaosById(id, mStudentSocialUnitChaosResponse)
        }
    }

    fun getStudentUncheckExamPaper(
        projectId: String
    ) {
        launch {
            repo.getStudentUncheckExamPaper(
                projectId,
                mStudentUncheckExamPaper
            )
        }
    }

    fun getThisStudentAllExamEnrollInfoList(
        projectId: String){

        launch {
            // The enrollment list goes into examEnrollInfoResponse, which has no setter.
            repo.getThisStudentAllExamEnrollInfoList(
                projectId,
                examEnrollInfoResponse)
        }
    }

    fun getToBeLearnRecordInfo(
        projectId: String,
        orderCode: String,
        studentLearnRecordId: String) {
        launch {
            repo.getToBeLearnRecordInfo(
                projectId,
                orderCode,
                studentLearnRecordId,
                mToBeLearnRecordInfo)
        }
    }

    fun getTownshipStreet(level: String, parentId: String) {
        launch {
            // Writes the township holder, the lowest level these loaders fill.
            repo.getAreaDictionaryList(level, parentId, areaDictionaryTownshipStreet)
        }
    }

    fun getTrainingAndQualifiedStaffs(socialUnitId: String) {
        launch {
            repo.getTrainingAndQualifiedStaffs(socialUnitId, mTrainingAndQualifiedStaffs)
        }
    }

    fun getUrbanDistrict(level: String, parentId: String) {
        launch {
            // The block reads areaDictionaryUrbanDistrict when it runs, so a public reassignment
            // before then redirects the result.
            repo.getAreaDictionaryList(level, parentId, areaDictionaryUrbanDistrict)
        }
    }

    fun getVideoStudyInfo(projectId: String, studentLearnRecordId: String) {
        launch {
            repo.getVideoStudyInfo(projectId, studentLearnRecordId, mVideoStudyInfo)
        }
    }

    // 申请开票
    fun leqiApplyInvoice(body: RequestBody) {
        launch {
            // The invoice issuance reply lands in mStudentInvoiceIssuance.
            repo.leqiApplyInvoice(body, mStudentInvoiceIssuance)
        }
    }

    // 记录学生学习情况
    fun recordVideoStudy(body: RequestBody) {
        launch {
            // Each call writes into the current mRecordVideoStudy, which setMRecordVideoStudy can
            // replace.
            repo.recordVideoStudy(body, mRecordVideoStudy)
        }
    }

    /**
     * Every set function here replaces the whole holder instance. Requests whose block runs
     * afterwards write into the new instance, and anything still reading the old instance no
     * longer gets results.
     */
    fun setMCheckStudentSkipBindingStatus(mCheckStudentSkipBindingStatus: RespStateData<Any>) {
        // Also covers results from checkStudentSkipBindingStatus calls whose block has not yet
        // run, since that block reads this field when it executes.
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

    /**
     * Replaces the holder that the paged getMyCertificateList request reads when its block runs.
     */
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

    fun setRegistrationStudentLearn(data: RespStateData<RegistrationStudentLearn>) {
        // Here the name means the property, so the whole holder is replaced.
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

    fun setToBeLearnEnrollInfoNewVersion(
        toBeLearnEnrollInfoNewVersion: RespStateData<ToBeLearnEnrollInfoNewVersion>
    ) {
        this.toBeLearnEnrollInfoNewVersion = toBeLearnEnrollInfoNewVersion
    }

    fun setUploadTempImage(uploadTempImage: RespStateData<UpDataImageResponse>) {
        // Later getUploadTempImage calls write into this new instance.
        this.uploadTempImage = uploadTempImage
    }

    fun submitStudentInformation(body: RequestBody) {
        launch {
            // Shares mRegistrationCertificate with getRegistrationCertificate, so the two
            // submissions reach one reader.
            repo.submitStudentInformation(
                body,
                getMRegistrationCertificate()
            )
        }
    }

    fun getToBeLearnEnrollInfoNewVersion(projectId: String) {
        launch {
            // Fills toBeLearnEnrollInfoNewVersion, which has a private setter plus
            // setToBeLearnEnrollInfoNewVersion.
            repo.getToBeLearnEnrollInfoNewVersion(projectId, toBeLearnEnrollInfoNewVersion)
        }
    }

    fun getToBeLearnEnrollInfo(projectId: String) {
        // toBeLearnEnrollInfo is a val, so this always writes the same instance.
        launch { repo.getToBeLearnEnrollInfo(projectId, toBeLearnEnrollInfo) }
    }

    fun getCancelExemptTraining(enrollId: String) {
        launch {
            // The cancel reply goes to cancelExemptTraining, which getCancelExemptTraining()
            // returns.
            repo.getCancelExemptTraining(enrollId, cancelExemptTraining)
        }

    }

    fun getMyStudentExamineePaper(paperID: String) {
        launch {
            repo.getMyStudentExamineePaper(paperID, myStudentExamineePaper)
        }
    }

    fun getAllMyStudentExamineePaperListPage(token: String) {
        launch {
            // The personal center data comes from this token overload, not from the paging
            // overload of the same name.
            repo.getAllMyStudentExamineePaperListPage(token,
                personalCenterResponse)
        }
    }

    fun getProjectWhetherAllowLearn(projectId: String, lat: Double, lon: Double) {
        launch {
            // The reply goes to projectWhetherAllowLearn, which this class has no getter function
            // for.
            repo.getProjectWhetherAllowLearn(projectId, lat, lon, projectWhetherAllowLearn)
        }
    }

    fun getSocialUnitListByKeyWord(
        keyWord: String,
        cityID: String,
        regionID: String,
        intTop: String,
        searchType: String,
    ) {
        launch {
            // The five search arguments pass on positionally, in keyword, city, region, top,
            // search type order.
            repo.getSocialUnitListByKeyWord(
                keyWord, cityID, regionID, intTop, searchType,
                socialUnitListByKeyWord
            )
        }
    }

    fun getAreaDictionaryList(level: String, parentId: String) {
        launch {
            // Writes into areaDictionaryResponse. The no-argument getAreaDictionaryList() returns
            // a different holder.
            repo.getAreaDictionaryList(level, parentId, areaDictionaryResponse)
        }
    }

    fun getCheckIsAllowChangePhoto_2() {
        launch {
            repo.getCheckIsAllowChangePhoto(checkIsAllowChangePhoto)
        }
    }

    fun getUploadTempImage(file: MultipartBody.Part) {
        launch {
            // The upload reply goes to uploadTempImage, which setUploadTempImage can replace.
            repo.getUploadTempImage(file, uploadTempImage)
        }
    }

    fun getRegistrationStudentLearn(body: RequestBody) {
        launch {
            // Reads the property named RegistrationStudentLearn, the same holder that
            // getChangeStudentLearn writes.
            repo.getRegistrationStudentLearn(body, RegistrationStudentLearn)
        }
    }
}
