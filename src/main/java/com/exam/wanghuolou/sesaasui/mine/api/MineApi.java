/*
 * Declares the HTTP calls behind the personal-centre screens: account and password changes, area
 * dictionaries, social units and their staff, certificates, exam enrolment and papers, learning
 * records and video progress, orders, invoices and payment, and the latest app version. Each
 * method maps one relative path to a request. GET methods send their arguments as query
 * parameters. POST methods send a RequestBody that the caller builds, and multipart methods send a
 * MultipartBody.Part. Every reply is decoded into BaseResp wrapping the declared payload. The
 * interface holds no state and does not enforce any call order, but many calls share the same
 * projectId, studentLearnRecordId, orderCode or enrollId query values.
 */
package com.exam.wanghuolou.sesaasui.mine.api;

import com.exam.wanghuolou.sesaascommon.network.BaseResp;
import com.exam.wanghuolou.sesaaslogin.bean.SocialUnitAndProjectResponse;
import com.exam.wanghuolou.sesaasregister.bean.Response;
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse;
import com.exam.wanghuolou.sesaasui.home.bean.ProjectInformation;
import com.exam.wanghuolou.sesaasui.home.bean.ProjectListGroupByAreaResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.APPVersionInfoResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoListResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.AgencyInfoResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyInvoicePage;
import com.exam.wanghuolou.sesaasui.mine.bean.AllMyStudyCoursePage;
import com.exam.wanghuolou.sesaasui.mine.bean.AnswerResultsResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.AppointProjectSettingsResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.AreaDictionaryResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.CancelStudentEnrollInfoResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateDetailsResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.CertificateResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.CommonSettingResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.EffectiveLearnRecord;
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfo;
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollInfoResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.ExamEnrollProjectSettingsResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.ExamProjectSettingsResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.GradesResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.MineAboutResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.ProjectBySocialUnitResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.RegistrationStudentLearn;
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitByPhoneNumberResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.SocialUnitResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.StudentInvoiceData;
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialUnitChaosResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.StudentSocialUnitResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeExamEnrollResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoNewVersion;
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnEnrollInfoResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.ToBeLearnRecordInfo;
import com.exam.wanghuolou.sesaasui.mine.bean.TradePay;
import com.exam.wanghuolou.sesaasui.mine.bean.TrainingAndQualifiedResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.UpDataImageResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.VideoStudyInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * A Retrofit interface, so callers never implement it. The implementation comes from a Retrofit
 * instance, and each path is resolved against that instance's base URL. The trailing Continuation
 * parameter and the Object return type are how a Kotlin suspend function looks from Java: Kotlin
 * code calls these methods as suspend functions and receives the BaseResp directly. Several paths
 * are mapped by more than one method with a different payload type, such as
 * dataDictionary/getByNamespace and areaDictionary/getAreaDictionaryListWithCode. Same-named
 * overloads are told apart only by their parameter lists, and can reach different paths, as
 * getAllMyStudentExamineePaperListPage does. Retrofit leaves out a query parameter whose value is
 * null, but primitive int, double and boolean arguments are always sent.
 */
public interface MineApi {

    /**
     * 按地区分组获取项目列表
     * @return
     */
    @GET("project/getProjectListGroupByArea")
    Object getProjectList(
        @Query("hotProject") boolean hotProject,
        @Query("bindingProject") boolean bindingProject,
        Continuation<? super BaseResp<List<ProjectListGroupByAreaResponse>>> $completion);

    /**
     * 项目地区查询区域的字典
     * @param level
     * @param provinceCode
     * @return
     */
    @GET("project/getProjectAreaDictionaryListWithCode")
    Object getProjectAreaDictionaryListWithCode(
            @Query("level") String level,
            @Query("provinceCode") String provinceCode,
            Continuation<? super BaseResp<List<AreaDictionaryResponse>>> $completion);

    /**
     * 根据条件查询字典
     * @param level 地区级别
     * @param parentCode 上级的地区码
     * @return 地区列表
     */
    @GET("areaDictionary/getAreaDictionaryListWithCode")
    Object getAreaDictionaryListWithCode(
            @Query("level") String level,
            @Query("parentCode") String parentCode, Continuation<? super BaseResp<List<AreaDictionaryResponse>>> $completion);

    /**
     * 查询地区字典
     * @param level 地区级别
     * @param parentCode
     * @return
     */
    @GET("areaDictionary/getAreaDictionaryListWithCode")
    Object getAreaDictionaryList(@Query("level") String level,
               @Query("parentCode") String parentCode,
                Continuation<? super BaseResp<List<AreaDictionaryResponse>>> $completion);

    /**
     * 获取个人数据信息
     * @param token
     * @return
     */
    @GET("studentAccount/getStudentExamineeIdentity")
    Object getAllMyStudentExamineePaperListPage(@Query("token") String token, Continuation<? super BaseResp<PersonalCenterResponse>> $completion);

    /**
     * 删除账号
     * @param token
     * @return
     */
    @GET("studentAccount/deleteStudentExamineeAccount")
    Object getDeleteStudentExamineeAccount(@Query("token") String token, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 新增学员身份信息
     * @param requestBody
     * @return
     */
    @POST("studentAccount/addStudentExamineeIdentity")
    Object getAddStudentExamineeIdentity(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 修改密码
     * @param requestBody
     * @return
     */
    @POST("studentAccount/modifyStudentExamineePassword")
    Object getModifyStudentExamineePassword(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 按类型获取通用设置
     * @return
     */
    @GET("dataDictionary/getByNamespace")
    Object getCommonSetting(@Query("type") String type, Continuation<? super BaseResp<CommonSettingResponse>> $completion);

    /**
     * 按类型获取关于页面的设置
     * @return
     */
    @GET("dataDictionary/getByNamespace")
    Object getStudentCommonSetting(@Query("type") String type, Continuation<? super BaseResp<MineAboutResponse>> $completion);

    /**
     * 获取我的证书
     * @param page
     * @param size
     * @return
     */
    @GET("certificate/getMyCertificateList")
    Object getMyCertificateList(@Query("pageIndex") int page, @Query("pageSize") int size, Continuation<? super BaseResp<List<CertificateResponse>>> $completion);

    /**
     * 证书详情
     * @param certificateId ID
     * @return
     */
    @GET("certificateRegister/getCertificateRegisterByIdList")
    Object getCertificateRegisterByIDList(@Query("certificateId") String certificateId, Continuation<? super BaseResp<List<CertificateDetailsResponse>>> $completion);

    /**
     * 修改手机号
     * @param requestBody
     * @return
     */
    @POST("studentAccount/changeStudentExamineePhoneNumber")
    Object getChangeStudentExamineePhoneNumber(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 获取验证码
     * @param requestBody
     * @return
     */
    @POST("login/getLoginCode")
    Object getRegisterSendSMSVerificationCodeWithVerify(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 获取图形验证码
     * @return
     */
    @GET("captcha/captchaImage")
    Object getChangeGraph(Continuation<? super BaseResp<Response>> $completion);

    /**
     * 个人资料-更改社会单位
     * @param requestBody
     * @return
     */
    @POST("socialUnit/modifyStudentExamineeSocialUnit")
    Object getModifyStudentExamineeSocialUnit(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 个人资料-获取用户的单位信息
     * @return
     */
    @GET("socialUnit/getStudentSocialUnitStatus")
    Object getStudentSocialUnitStatus(Continuation<? super BaseResp<StudentSocialUnitResponse>> $completion);

    /**
     * 个人资料-根据社会单位id获取社会单位项目
     * @param id
     * @return
     */
    @GET("socialUnit/getProjectBySocialUnitId")
    Object getProjectBySocialUnitId(@Query("socialUnitId") int id, Continuation<? super BaseResp<List<ProjectBySocialUnitResponse>>> $completion);

    /**
     * 个人资料-根据id获取学员的社会单位信息
     * @param id
     * @return
     */
    @GET("socialUnit/getStudentSocialUnitChaosById")
    Object getStudentSocialUnitChaosById(@Query("id") String id, Continuation<? super BaseResp<StudentSocialUnitChaosResponse>> $completion);

    /**
     * 个人资料-获取下属项目列表
     * @return
     */
    @GET("socialUnit/getBelowProjectList")
    Object getBelowProjectList(Continuation<? super BaseResp<SocialUnitAndProjectResponse>> $completion);

    /**
     * 个人资料-按当前定位获取社会单位及项目
     * @return
     */
    @GET("socialUnit/getSocialUnitAndProject")
    Object getSocialUnitAndProject(@Query("lat") double lat, @Query("lon") double lon, Continuation<? super BaseResp<SocialUnitAndProjectResponse>> $completion);

    /**
     * 个人资料-更改单位弹窗获取社会单位
     * @param keyword
     * @param provinceCode
     * @param cityCode
     * @param countyCode
     * @param townCode
     * @param searchRange
     * @return
     */
    @GET("socialUnit/getSocialUnitListByKeyWord")
    Object getSocialUnitListByKeyWord(
        @Query("keyWord") String keyword,
        @Query("provinceCode") String provinceCode,
        @Query("cityCode") String cityCode,
        @Query("districtCode") String countyCode,
        @Query("townCode") String townCode,
        @Query("searchType") String searchRange, Continuation<? super BaseResp<List<SocialUnitResponse>>> $completion);

    /**
     * 我的--资格审核--根据手机号获取社会单位
     * @return
     */
    @GET("socialUnit/getSocialUnitByPhoneNumber")
    Object getSocialUnitByPhoneNumber(Continuation<? super BaseResp<List<SocialUnitByPhoneNumberResponse>>> $completion);

    /**
     * 我的--资格审核--获取社会单位的培训及合格人员
     * @param id
     * @return
     */
    @GET("statisticUnit/getTrainingAndQualifiedStaffs")
    Object getTrainingAndQualifiedStaffs(@Query("socialUnitId") String id, Continuation<? super BaseResp<TrainingAndQualifiedResponse>> $completion);

    /**
     * 我的--资格审核--按关键字查询社会单位
     * @param keyValue
     * @param cityID
     * @param sortField
     * @return
     */
    @GET("StudentExaminee/GetSocialUnitChaosListByKeyWord")
    Object getSocialUnitChaosListByKeyWord(@Query("keyWord") String keyValue, @Query("cityID") String cityID, @Query("sort") String sortField, Continuation<? super BaseResp<TrainingAndQualifiedResponse>> $completion);

    /**
     * 获取岗位/行业列表
     * @param id
     * @param searchJobIndustryString
     * @return
     */
    @GET("baseDictionary/getStationTradeList")
    Object getStationTradeList(@Query("dataType") String id,
                               @Query("unitType") String searchJobIndustryString,
                               @Query("sort") String sort,
                               @Query("projectId") String projectId,
                               Continuation<? super BaseResp<List<JobIndustryResponse>>> $completion);

    /**
     * 页面来源：我的资格审核-》 撤销申请
     * @return
     */
    @GET("socialUnit/deleteSocialUnitStaff")
    Object getDeleteSocialUnitStaff(@Query("staffId") int staffId, Continuation<? super BaseResp<Object>> $completion);

    /**按人员id获取社会单位及项目
     * @return
     */
    @GET("socialUnit/getSocialUnitAndProject")
    Object getSocialUnitAndProject(@Query("staffId") int staffId, Continuation<? super BaseResp<Object>> $completion);

    /**判断用户当前位置是否允许学习该项目
     * @return
     */
    @GET("project/getProjectWhetherAllowLearn")
    Object getProjectWhetherAllowLearn(@Query("projectId") String projectId,
                                       @Query("lat") double lat,
                                       @Query("lon") double lon,
                                       Continuation<? super BaseResp<Boolean>> $completion);

    /**
     * 查询当前学员在当前项目中是否报名
     * @return
     */
    @GET("paperStudent/checkHasEnrollProject")
    Object getCheckHasEnrollProject(@Query("stationId") String stationId,
                                    @Query("tradeId") String tradeId,
                                    @Query("projectId") String projectId,
                                    Continuation<? super BaseResp<Object>> $completion);

    /**
     * 查询是否允许用户修改头像
     * @return
     */
    @GET("studentAccount/checkIsAllowChangePhoto")
    Object getCheckIsAllowChangePhoto(Continuation<? super BaseResp<Object>> $completion);

    /**
     * 查询用户前往绑定项目是否被跳过
     * @return
     */
    @GET("studentAccount/checkStudentSkipBindingStatus")
    Object checkStudentSkipBindingStatus(Continuation<? super BaseResp<Object>> $completion);

    /**
     * 变更学习报名
     * @param requestBody
     * @return
     */
    @POST("studentLearnRecord/changeStudentLearn")
    Object getChangeStudentLearn(@Body RequestBody requestBody, Continuation<? super BaseResp<RegistrationStudentLearn>> $completion);

    /**
     * 判断用户当前所在位置时间有没有达标
     * @param projectId
     * @param studentLearnRecordId
     * @param lat
     * @param lon
     * @return
     */
    @GET("studyTrainRecord/checkIsAllowTrainRecord")
    Object checkIsAllowTrainRecord(
        @Query("projectId") String projectId,
        @Query("studentLearnRecordId") String studentLearnRecordId,
        @Query("lat") double lat,
        @Query("lon") double lon,
        Continuation<? super BaseResp<Object>> $completion);

    /**
     * 报名学地学了多久
     * @param projectId
     * @param studentLearnRecordId
     * @param lat
     * @param lon
     * @return
     */
    @GET("studyExamRecord/getStudentLearnRecordStudyTime")
    Object getStudentLearnRecordStudyTime(
        @Query("projectId") String projectId,
        @Query("studentLearnRecordId") String studentLearnRecordId,
        @Query("lat") double lat,
        @Query("lon") double lon,
        Continuation<? super BaseResp<Object>> $completion);

    /**
     * 上传图片
     * @param file
     * @return
     */
    @Multipart
    @POST("image/uploadTempImage")
    Object getUploadTempImage(@Part MultipartBody.Part file, Continuation<? super BaseResp<UpDataImageResponse>> $completion);

    /**获取报考考试详细信息
     * @return
     */
    @GET("studentExam/getToBeExamEnrollProjectInfo")
    Object getGetToBeExamEnrollProjectInfo(@Query("projectId") String projectId,
                                           @Query("searchType") String searchType,
                                           @Query("lat") double lat,
                                           @Query("lon") double lon,
                                           Continuation<? super BaseResp<ToBeExamEnrollResponse>> $completion);

    /**更新获取报考考试详细信息
     * @return
     */
    @GET("studentExam/getToBeExamEnrollProjectInfo")
    Object getGetToBeExamEnrollProjectInfoProject(@Query("projectId") String projectId,
                                           Continuation<? super BaseResp<ToBeExamEnrollResponse>> $completion);
    /**
     * 取消免培训
     * @return
     */
    @GET("studentExam/cancelExemptTraining")
    Object getCancelExemptTraining(@Query("enrollId") String enrollId, Continuation<? super BaseResp<Object>> $completion);

    /**获取报考项目设置
     * @return
     */
    @GET("project/getExamEnrollProjectSettings")
    Object getExamEnrollProjectSettings(@Query("projectId") String projectID, Continuation<? super BaseResp<ExamEnrollProjectSettingsResponse>> $completion);


    /**
     * 绑定项目
     * @return
     */
    @POST("studentAccount/bindingProject")
    Object bindingProject(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 非大陆考生报考
     * @param requestBody
     * @return
     */
    @POST("studentExam/addExamEnrollForUncontinental")
    Object addExamEnrollForUncontinental(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 新增社会单位及人员
     * @param requestBody
     * @return
     */
    @POST("socialUnit/addSocialUnitAndStaff")
    Object getAddSocialUnitAndStaff(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**新增社会单位
     * @param requestBody
     * @return
     */
    @POST("socialUnit/addSocialUnitChaosByApp")
    Object getAddSocialUnitChaosByApp(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 查看当前学员在当前项目的所有考试记录列表
     * @param projectId
     * @return
     */
    @GET("paperStudent/getThisStudentAllExamEnrollInfoList")
    Object getThisStudentAllExamEnrollInfoList(@Query("projectId") String projectId, Continuation<? super BaseResp<List<ExamEnrollInfoResponse>>> $completion);

    /**
     * 前往学习接口
     * @return
     */
    @GET("studentLearnRecord/getToBeLearnRecordInfo")
    Object getToBeLearnRecordInfo(@Query("projectId") String projectId,
           @Query("orderCode") String orderCode,
           @Query("studentLearnRecordId") String studentLearnRecordId,
           Continuation<? super BaseResp<ToBeLearnRecordInfo>> $completion);

    /**
     * 根据订单号查询订单状态
     * @return
     */
    @GET("orderInfo/getOrderStatusByOrderCode")
    Object getOrderStatusByOrderCode(@Query("projectId") String projectId, @Query("orderCode") String orderCode,
            Continuation<? super BaseResp<Object>> $completion);

    /**
     * 报考信息核验
     * @param requestBody
     * @return
     */
    @POST("studentExam/passVerificationExamEnrollInfo")
    Object getPassVerificationExamEnrollInfo(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 判断用户当前所处的项目是否允许报名
     * @return
     */
    @GET("project/getExamProjectSettings")
    Object getExamProjectSettings(@Query("projectId") String projectId, Continuation<? super BaseResp<ExamProjectSettingsResponse>> $completion);

    /**
     * 查询是否能直接前往学习--》 中间模糊页面
     * @return
     */
    @GET("project/getAppointProjectSettings")
    Object getAppointProjectSettings(@Query("namespace") String nameSpace, @Query("projectId") String projectId,
            Continuation<? super BaseResp<AppointProjectSettingsResponse>> $completion);

    /**
     * 身份证OCR识别
     * @param requestBody
     * @return
     */
    @Multipart
    @POST("studentExam/OCRIDCord")
    Object getOCRIDCord(@Part MultipartBody.Part requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 获取我的考试试卷分页列表
     * @param index
     * @param size
     * @param projectID
     * @return
     */
    @GET("studyExamRecord/getAllMyStudyExamPaperListPage")
    Object getAllMyStudyExamPaperListPage(@Query("pageIndex") int index, @Query("pageSize") int size, @Query("projectId") String projectID, Continuation<? super BaseResp<GradesResponse>> $completion);

    /**
     * 判断当前项目是否为待报考状态
     * @param projectId
     * @return
     */
    @GET("paperStudent/getStudentUncheckExamPaper")
    Object getStudentUncheckExamPaper(@Query("projectId") String projectId, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 课程学习记录页面的成绩接口
     * @param index
     * @param size
     * @param projectId
     * @return
     */
    @GET("paperStudent/getAllMyStudentExamineePaperListPage")
    Object getAllMyStudentExamineePaperListPage(@Query("pageIndex") int index, @Query("pageSize") int size, @Query("projectId") String projectId, Continuation<? super BaseResp<GradesResponse>> $completion);

    /**
     * 作答试卷
     * @return
     */
    @GET("paperStudent/getMyStudentExamineePaper")
    Object getMyStudentExamineePaper(@Query("paperId") String paperId, Continuation<? super BaseResp<AnswerResultsResponse>> $completion);

    /**
     * 学习考试试卷
     * @return
     */
    @GET("studyExamRecord/getMyStudyExamPaper")
    Object getMyStudyExamPaper(@Query("paperId") String paperId, Continuation<? super BaseResp<AnswerResultsResponse>> $completion);

    /**
     * 提交学员信息
     * @param body
     * @return
     */
    @POST("studentExam/submitStudentInformation")
    Object submitStudentInformation(@Body RequestBody body, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 订单列表-添加地址
     * @param requestBody
     * @return
     */
    @POST("orderInfo/fillAddress")
    Object fillAddress(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 订单列表-申请发票
     * @param requestBody
     * @return
     */
    @POST("orderInvoiceInfo/leqiApplyInvoice")
    Object leqiApplyInvoice(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 订单列表-删除订单
     * @param studentLearnRecordId
     * @return
     */
    @GET("orderInfo/deleteOrderInfo")
    Object deleteOrderInfo(@Query("studentLearnRecordId") String studentLearnRecordId, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 订单列表-获取开票页面
     * @param orderCode
     * @return
     */
    @GET("orderInvoiceInfo/getStudentInvoiceData")
    Object getStudentInvoiceData(@Query("id") String orderCode, Continuation<? super BaseResp<StudentInvoiceData>> $completion);

    /**
     * 订单列表-获取发票列表
     * @return
     */
    @GET("orderInvoiceInfo/getAllMyInvoicePage")
    Object getAllMyInvoicePage(Continuation<? super BaseResp<List<AllMyInvoicePage>>> $completion);

    /**
     * 获取预支付单号
     * @param requestBody
     * @return
     */
    @POST("orderInfo/getPrepayNo")
    Object getPrepayNo(@Body RequestBody requestBody, Continuation<? super BaseResp<TradePay>> $completion);

    /**
     * 根据id获取机构信息
     * @return
     */
    @GET("agencyInfo/getAgencyInfoById")
    Object getAgencyInfoByID(@Query("id") int id, Continuation<? super BaseResp<AgencyInfoResponse>> $completion);

    /**
     * 根据站点获取机构列表
     * @return
     */
    @GET("agencyInfo/getAgencyInfoListByStationId")
    Object getAgencyInfoListByStationID(@Query("stationCode") String station, @Query("projectId") String projectId, Continuation<? super BaseResp<List<AgencyInfoListResponse>>> $completion);

    /**
     * 根据品牌获取机构列表
     * @return
     */
    @GET("StudentExaminee/GetAgencyInfoListByBrandID")
    Object getAgencyInfoListByBrandID(@Query("stationID") String station, @Query("brandID") String brandId, Continuation<? super BaseResp<List<AgencyInfoListResponse>>> $completion);

    /**
     * 证书认证
     * @param body
     * @return
     */
    @POST("certificateRegister/registrationCertificate")
    Object getRegistrationCertificate(@Body RequestBody body, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 获取最新的app版本信息
     * @param appType
     * @return
     */
    @GET("appVersion/getLatestAppVersion")
    Object getNewAPPVersionInfo(@Query("appType") String appType, Continuation<? super BaseResp<APPVersionInfoResponse>> $completion);

    /**
     * 取消报名
     * @return
     */
    @GET("studentExam/cancelStudentEnrollInfo")
    Object getCancelStudentEnrollInfo(@Query("enrollId") String enrollId, Continuation<? super BaseResp<CancelStudentEnrollInfoResponse>> $completion);

    /**
     * 学习报名。
     * @return
     */
    @POST("studentLearnRecord/registrationStudentLearn")
    Object getRegistrationStudentLearn(@Body RequestBody requestBody, Continuation<? super BaseResp<RegistrationStudentLearn>> $completion);

    /**
     * 新增报考信息。
     * @return
     */
    @POST("studentExam/addExamEnrollInfoNewVersion")
    Object getAddExamEnrollInfo(@Body RequestBody requestBody, Continuation<? super BaseResp<ExamEnrollInfo>> $completion);

    /**
     * 考点变更。
     * @return
     */
    @POST("studentExam/changeExamEnrollProjectInfo")
    Object getChangeExamEnrollProjectInfo(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 获取项目信息
     * @return
     */
    @GET("project/getProjectInformation")
    Object getProjectInformation(@Query("projectId") String projectId, Continuation<? super BaseResp<ProjectInformation>> $completion);

    /**
     * 查询用户是否需要学习的学习记录
     * @return
     */
    @GET("studentLearnRecord/getToBeLearnEnrollInfo")
    Object getToBeLearnEnrollInfoAny(Continuation<? super BaseResp<Object>> $completion);

    /**
     * 查询用户是否需要学习的学习记录
     * @return
     */
    @GET("studentLearnRecord/getToBeLearnEnrollInfoNewVersion")
    Object getToBeLearnEnrollInfoNewVersion(@Query("projectId") String projectId, Continuation<? super BaseResp<ToBeLearnEnrollInfoNewVersion>> $completion);
    /**
     * Calls the same path as getToBeLearnEnrollInfoAny, but sends projectId and decodes the
     * payload into ToBeLearnEnrollInfoResponse instead of an untyped Object. If projectId is null,
     * Retrofit drops the query parameter, so the request URL matches the one the no-argument
     * variant sends.
     */
    @GET("studentLearnRecord/getToBeLearnEnrollInfo")
    Object getToBeLearnEnrollInfo(@Query("projectId") String projectId, Continuation<? super BaseResp<ToBeLearnEnrollInfoResponse>> $completion);

    /**
     * 获取我的课程学习记录
     * @return
     */
    @GET("studyExamRecord/getAllMyStudyCoursePage")
    Object getAllMyStudyCoursePage(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize,@Query("projectId") String projectId, Continuation<? super BaseResp<AllMyStudyCoursePage>> $completion);

    /**
     * 记录视频学习进度
     * @return
     */
    @POST("studyVideoRecord/recordVideoStudy")
    Object recordVideoStudy(@Body RequestBody requestBody, Continuation<? super BaseResp<Object>> $completion);

    /**
     * 获取视频记录信息
     * @return
     */
    @GET("studyVideoRecord/getVideoStudyInfo")
    Object getVideoStudyInfo(@Query("projectId") String projectId, @Query("studentLearnRecordId") String studentLearnRecordId, Continuation<? super BaseResp<VideoStudyInfo>> $completion);

    /**
     * 获取有效学习时间
     * @return
     */
    @GET("studentLearnRecord/getEffectiveLearnRecord")
    Object getEffectiveLearnRecord(@Query("projectId") String projectId, Continuation<? super BaseResp<List<EffectiveLearnRecord>>> $completion);

}
