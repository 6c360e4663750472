/*
 * Provides the mine screens with one suspend entry point per MineApi request. A caller passes the
 * request inputs and a RespStateData holder typed to the response it expects. Every method builds
 * a lambda that makes the MineApi call and hands it, with that holder, to dealResp. None of these
 * methods invokes the lambda itself, so the network call and any argument conversion inside it,
 * such as the toInt calls, happen only if and when dealResp runs it. The only state kept is the
 * api given to the constructor; holders come from callers and are not stored here.
 */
package com.exam.wanghuolou.sesaasui.mine.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaaslogin.bean.SocialUnitAndProjectResponse
import com.exam.wanghuolou.sesaasregister.bean.Response
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse
import com.exam.wanghuolou.sesaasui.home.bean.ProjectInformation
import com.exam.wanghuolou.sesaasui.home.bean.ProjectListGroupByAreaResponse
import com.exam.wanghuolou.sesaasui.mine.api.MineApi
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
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Repository that wraps MineApi calls for the mine section. Each suspend call sends its
// request through the inherited dealResp helper, which stores the result in a RespStateData.
class MineRepo(private val api: MineApi) : BaseRepository() {
    /**
     * The request body is forwarded as built by the caller. A RespStateData<Any> holder means the
     * response is not narrowed to a bean here, so code reading the holder must check or cast the
     * value itself.
     */
    suspend fun addExamEnrollForUncontinental(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.addExamEnrollForUncontinental(body) }, data)
    }

    suspend fun bindingProject(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.bindingProject(body) }, data)
    }

    suspend fun checkIsAllowTrainRecord(
        projectId: String,
        studentLearnRecordId: String,
        lat: Double,
        lon: Double,
        data: RespStateData<Any>
    ) {
        // lat comes before lon and both are Double, so swapping them at a call site still compiles
        // but sends the coordinates reversed.
        dealResp({ api.checkIsAllowTrainRecord(projectId, studentLearnRecordId, lat, lon) }, data)
    }

    suspend fun checkStudentSkipBindingStatus(data: RespStateData<Any>) {
        dealResp({ api.checkStudentSkipBindingStatus() }, data)
    }

    suspend fun deleteOrderInfo(studentLearnRecordId: String, data: RespStateData<Any>) {
        dealResp({ api.deleteOrderInfo(studentLearnRecordId) }, data)
    }

    suspend fun fillAddress(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.fillAddress(body) }, data)
    }

    suspend fun getAddExamEnrollInfo(body: RequestBody, data: RespStateData<ExamEnrollInfo>) {
        dealResp({ api.getAddExamEnrollInfo(body) }, data)
    }

    suspend fun getAddSocialUnitAndStaff(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getAddSocialUnitAndStaff(body) }, data)
    }

    suspend fun getAddSocialUnitChaosByApp(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getAddSocialUnitChaosByApp(body) }, data)
    }

    suspend fun getAddStudentExamineeIdentity(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getAddStudentExamineeIdentity(body) }, data)
    }

    suspend fun getAgencyInfoByID(id: String, data: RespStateData<AgencyInfoResponse>) {
        // The String id becomes an Int inside the lambda, so the conversion runs when dealResp
        // invokes it: "42" is sent as 42, while "", "4a" or a value beyond Int range throws
        // NumberFormatException at that point.
        dealResp({ api.getAgencyInfoByID(id.toInt()) }, data)
    }

    suspend fun getAgencyInfoListByBrandID(
        stationID: String,
        brandID: String,
        data: RespStateData<List<AgencyInfoListResponse>>,
    ) {
        // stationID and brandID are both Strings and are forwarded in this order; the compiler
        // cannot catch a swap.
        dealResp({ api.getAgencyInfoListByBrandID(stationID, brandID) }, data)
    }

    suspend fun getAgencyInfoListByStationID(
        stationCode: String,
        projectId: String,
        data: RespStateData<List<AgencyInfoListResponse>>,
    ) {
        // Takes a station code and a projectId as text, unlike the brand lookup above, which takes
        // station and brand ids.
        dealResp({ api.getAgencyInfoListByStationID(stationCode, projectId) }, data)
    }

    suspend fun getAllMyInvoicePage(data: RespStateData<List<AllMyInvoicePage>>) {
        // There are no paging arguments here; the holder expects the full list the api returns.
        dealResp({ api.getAllMyInvoicePage() }, data)
    }

    suspend fun getAllMyStudentExamineePaperListPage(
        pageIndex: Int,
        pageSize: Int,
        projectId: String,
        data: RespStateData<GradesResponse>,
    ) {
        // This overload takes Int paging plus a projectId and fills GradesResponse. The token
        // overload further down shares the name but fills PersonalCenterResponse, so the argument
        // types decide which one is called.
        dealResp({ api.getAllMyStudentExamineePaperListPage(pageIndex, pageSize, projectId) }, data)
    }

    suspend fun getAllMyStudyCoursePage(
        pageIndex: String,
        pageSize: String,
        projectId: String,
        data: RespStateData<AllMyStudyCoursePage>,
    ) {
        // Page index and size are Strings here and reach the api as text with no conversion, so
        // "1" and "20" are sent exactly as given. The grade listings take Int instead.
        dealResp({ api.getAllMyStudyCoursePage(pageIndex, pageSize, projectId) }, data)
    }

    suspend fun getAllMyStudyExamPaperListPage(
        pageIndex: Int,
        pageSize: Int,
        projectId: String,
        data: RespStateData<GradesResponse>,
    ) {
        // It has the same shape and holder type as getAllMyStudentExamineePaperListPage but calls
        // a different api method, so the two are not interchangeable despite filling the same
        // bean.
        dealResp({ api.getAllMyStudyExamPaperListPage(pageIndex, pageSize, projectId) }, data)
    }

    suspend fun getAppointProjectSettings(
        namespace: String,
        projectId: String,
        data: RespStateData<AppointProjectSettingsResponse>,
    ) {
        dealResp({ api.getAppointProjectSettings(namespace, projectId) }, data)
    }

    suspend fun getAreaDictionaryList(
        level: String,
        parentId: String,
        data: RespStateData<List<AreaDictionaryResponse>>,
    ) {
        // getAreaDictionaryList, this method and getProjectAreaDictionaryListWithCode share one
        // signature and holder type and differ only in the api method they call.
        dealResp({ api.getAreaDictionaryList(level, parentId) }, data)
    }

    suspend fun getAreaDictionaryListWithCode(
        level: String,
        parentId: String,
        data: RespStateData<List<AreaDictionaryResponse>>,
    ) {
        dealResp({ api.getAreaDictionaryListWithCode(level, parentId) }, data)
    }

    suspend fun getBelowProjectList(data: RespStateData<SocialUnitAndProjectResponse>) {
        // This fills the same SocialUnitAndProjectResponse bean as the lat/lon overload of
        // getSocialUnitAndProject, but it sends no location.
        dealResp({ api.getBelowProjectList() }, data)
    }

    suspend fun getCancelExemptTraining(enrollId: String, data: RespStateData<Any>) {
        dealResp({ api.getCancelExemptTraining(enrollId) }, data)
    }

    suspend fun getCancelStudentEnrollInfo(enrollId: String, data: RespStateData<CancelStudentEnrollInfoResponse>) {
        dealResp({ api.getCancelStudentEnrollInfo(enrollId) }, data)
    }

    suspend fun getCertificateRegisterByIDList(certificateID: String, data: RespStateData<List<CertificateDetailsResponse>>) {
        dealResp({ api.getCertificateRegisterByIDList(certificateID) }, data)
    }

    suspend fun getChangeExamEnrollProjectInfo(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getChangeExamEnrollProjectInfo(body) }, data)
    }

    suspend fun getChangeGraph(data: RespStateData<Response>) {
        // The result is the register module's Response bean, not a mine bean.
        dealResp({ api.getChangeGraph() }, data)
    }

    suspend fun getChangeSendSMSVerificationCode(body: RequestBody, data: RespStateData<Any>) {
        // The change-phone flow is sent through the api's
        // getRegisterSendSMSVerificationCodeWithVerify call, not a method named for the change
        // flow, so both paths share that request.
        dealResp({ api.getRegisterSendSMSVerificationCodeWithVerify(body) }, data)
    }

    suspend fun getChangeStudentExamineePhoneNumber(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getChangeStudentExamineePhoneNumber(body) }, data)
    }

    suspend fun getChangeStudentLearn(body: RequestBody, data: RespStateData<RegistrationStudentLearn>) {
        // getRegistrationStudentLearn also fills a RegistrationStudentLearn holder, so the first
        // registration and a later change yield the same bean.
        dealResp({ api.getChangeStudentLearn(body) }, data)
    }

    suspend fun getCheckHasEnrollProject(stationID: String, tradeID: String, projectId: String, data: RespStateData<Any>) {
        dealResp({ api.getCheckHasEnrollProject(stationID, tradeID, projectId) }, data)
    }

    /**
     * These one-line forms return dealResp's result. The block-bodied methods below do `return
     * dealResp(...)` without a declared type, which only compiles if that result is Unit, so these
     * return Unit as well.
     */
    suspend fun getEffectiveLearnRecord(projectId: String, data: RespStateData<List<EffectiveLearnRecord>>) = dealResp({ api.getEffectiveLearnRecord(projectId) }, data)

    suspend fun getCommonSetting(type: String, data: RespStateData<CommonSettingResponse>) = dealResp({ api.getCommonSetting(type) }, data)

    /**
     * staffId is an Int here and in the staffId overload of getSocialUnitAndProject, while most
     * other ids in this class are Strings.
     */
    suspend fun getDeleteSocialUnitStaff(staffId: Int, data: RespStateData<Any>) = dealResp({ api.getDeleteSocialUnitStaff(staffId) }, data)

    suspend fun getExamProjectSettings(projectId: String, data: RespStateData<ExamProjectSettingsResponse>) = dealResp({ api.getExamProjectSettings(projectId) }, data)
    suspend fun getExamEnrollProjectSettings(projectId: String, data: RespStateData<ExamEnrollProjectSettingsResponse>) = dealResp({ api.getExamEnrollProjectSettings(projectId) }, data)

    suspend fun getGetToBeExamEnrollProjectInfoProject(projectId: String, data: RespStateData<ToBeExamEnrollResponse>) = dealResp({ api.getGetToBeExamEnrollProjectInfoProject(projectId) }, data)
    /**
     * The argument order is projectId, searchType, lat, lon.
     * getGetToBeExamEnrollProjectInfoProject on the line above is the same lookup with only the
     * projectId.
     */
    suspend fun getGetToBeExamEnrollProjectInfo(projectId: String, searchType: String, lat: Double, lon: Double, data: RespStateData<ToBeExamEnrollResponse>) = dealResp({ api.getGetToBeExamEnrollProjectInfo(projectId, searchType, lat, lon) }, data)
    /**
     * The token is passed in explicitly and forwarded as the api's only argument.
     */
    suspend fun getDeleteStudentExamineeAccount(token: String, data: RespStateData<Any>) = dealResp({ api.getDeleteStudentExamineeAccount(token) }, data)
    suspend fun getCheckIsAllowChangePhoto(data: RespStateData<Any>) = dealResp({ api.getCheckIsAllowChangePhoto() }, data)
    suspend fun getModifyStudentExamineePassword( body: RequestBody, data: RespStateData<Any>) = dealResp({ api.getModifyStudentExamineePassword(body) }, data)

    suspend fun getModifyStudentExamineeSocialUnit(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getModifyStudentExamineeSocialUnit(body) }, data)
    }

    suspend fun getMyCertificateList(pageIndex: Int, pageSize: Int, data: RespStateData<List<CertificateResponse>>) {
        dealResp({ api.getMyCertificateList(pageIndex, pageSize) }, data)
    }

    suspend fun getMyStudentExamineePaper(paperID: String, data: RespStateData<AnswerResultsResponse>) {
        dealResp({ api.getMyStudentExamineePaper(paperID) }, data)
    }

    suspend fun getMyStudyExamPaper(paperID: String, data: RespStateData<AnswerResultsResponse>) {
        dealResp({ api.getMyStudyExamPaper(paperID) }, data)
    }

    suspend fun getNewAPPVersionInfo(type: String, data: RespStateData<APPVersionInfoResponse>) {
        dealResp({ api.getNewAPPVersionInfo(type) }, data)
    }

    suspend fun getOCRIDCord(part: MultipartBody.Part, data: RespStateData<Any>) {
        // The multipart part is built by the caller and forwarded untouched. No file handling or
        // size check happens here.
        dealResp({ api.getOCRIDCord(part) }, data)
    }

    suspend fun getOrderStatusByOrderCode(projectId: String, orderCode: String, data: RespStateData<Any>) {
        dealResp({ api.getOrderStatusByOrderCode(projectId, orderCode) }, data)
    }

    suspend fun getPassVerificationExamEnrollInfo(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getPassVerificationExamEnrollInfo(body) }, data)
    }

    suspend fun getPrepayNo(body: RequestBody, data: RespStateData<TradePay>) {
        // The prepay request yields a TradePay bean, whose contents the caller reads from the
        // holder.
        dealResp({ api.getPrepayNo(body) }, data)
    }

    suspend fun getProjectAreaDictionaryListWithCode(level: String, parentId: String, data: RespStateData<List<AreaDictionaryResponse>>) {
        dealResp({ api.getProjectAreaDictionaryListWithCode(level, parentId) }, data)
    }

    suspend fun getProjectBySocialUnitId(socialUnitId: Int, data: RespStateData<List<ProjectBySocialUnitResponse>>) {
        dealResp({ api.getProjectBySocialUnitId(socialUnitId) }, data)
    }

    suspend fun getProjectInformation(projectId: String, data: RespStateData<ProjectInformation>) {
        dealResp({ api.getProjectInformation(projectId) }, data)
    }

    suspend fun getProjectList(hotProject: Boolean, bindingProject: Boolean, data: RespStateData<List<ProjectListGroupByAreaResponse>>) {
        // Both flags are Boolean and go to the api in the order hotProject, bindingProject, so
        // swapping them compiles silently.
        dealResp({ api.getProjectList(hotProject, bindingProject) }, data)
    }

    suspend fun getProjectWhetherAllowLearn(projectId: String, lat: Double, lon: Double, data: RespStateData<Boolean>) {
        // The holder is typed Boolean, so the api's answer to whether learning is allowed is read
        // as a plain flag.
        dealResp({ api.getProjectWhetherAllowLearn(projectId, lat, lon) }, data)
    }

    suspend fun getRegistrationCertificate(body: RequestBody, data: RespStateData<Any>) {
        dealResp({ api.getRegistrationCertificate(body) }, data)
    }

    suspend fun getRegistrationStudentLearn(body: RequestBody, data: RespStateData<RegistrationStudentLearn>) {
        dealResp({ api.getRegistrationStudentLearn(body) }, data)
    }

    suspend fun getSocialUnitAndProject(staffId: Int, data: RespStateData<Any>) {
        // The Int staffId selects this overload, with an untyped holder. The lat/lon overload
        // further down fills SocialUnitAndProjectResponse instead.
        dealResp({ api.getSocialUnitAndProject(staffId) }, data)
    }

    suspend fun getSocialUnitByPhoneNumber(data: RespStateData<List<SocialUnitByPhoneNumberResponse>>) {
        dealResp({ api.getSocialUnitByPhoneNumber() }, data)
    }

    suspend fun getSocialUnitChaosListByKeyWord(keyWord: String, cityId: String, sort: String, data: RespStateData<TrainingAndQualifiedResponse>) {
        dealResp({ api.getSocialUnitChaosListByKeyWord(keyWord, cityId, sort) }, data)
    }

    suspend fun getSocialUnitListByKeyWord(keyWord: String, cityId: String, regionId: String, intTop: String, searchType: String, data: RespStateData<List<SocialUnitResponse>>) {
        // An empty string fills the api's fifth argument, between intTop and searchType, so
        // callers of this method cannot set that argument.
        dealResp({ api.getSocialUnitListByKeyWord(keyWord, cityId, regionId, intTop, "", searchType) }, data)
    }

    suspend fun getStationTradeList(dataType: String, unitType: String, sort: String, projectId: String, data: RespStateData<List<JobIndustryResponse>>){
        // The block body with `return` passes the lambda and holder straight through; the
        // formatting differs from the methods above, but the behaviour is the same.
        return dealResp({
            api.getStationTradeList(dataType,unitType,sort,projectId)
        },data)
    }

    suspend fun getStudentCommonSetting(type: String, data: RespStateData<MineAboutResponse>){
        return dealResp({
            api.getStudentCommonSetting(type)
        },data)
    }

    suspend fun getStudentInvoiceData(id: String, data: RespStateData<StudentInvoiceData>){
        return dealResp({
            api.getStudentInvoiceData(id)
        },data)
    }

    suspend fun getStudentLearnRecordStudyTime(projectId: String, studentLearnRecordId: String, lat: Double, lon: Double, data: RespStateData<Any>){
        // Same argument set and order as checkIsAllowTrainRecord: projectId, record id, then lat
        // and lon.
        return dealResp({
            api.getStudentLearnRecordStudyTime(projectId,studentLearnRecordId,lat,lon)
        },data)
    }

    suspend fun getStudentSocialUnitChaosById(id: String, data: RespStateData<StudentSocialUnitChaosResponse>){
        return dealResp({
            api.getStudentSocialUnitChaosById(id)
        },data)
    }

    suspend fun getStudentSocialUnitStatus(data: RespStateData<StudentSocialUnitResponse>){
        return dealResp({
            api.getStudentSocialUnitStatus()
        },data)
    }

    suspend fun getStudentUncheckExamPaper(projectId: String, data: RespStateData<Any>){
        return dealResp({
            api.getStudentUncheckExamPaper(projectId)
        },data)
    }

    suspend fun getThisStudentAllExamEnrollInfoList(projectId: String, data: RespStateData<List<ExamEnrollInfoResponse>>){
        // Fills a list holder with every exam enrolment record the api returns for this projectId,
        // with no paging.
        return dealResp({
            api.getThisStudentAllExamEnrollInfoList(projectId)
        },data)
    }

    suspend fun getToBeLearnEnrollInfo(projectId: String, data: RespStateData<ToBeLearnEnrollInfoResponse>){
        return dealResp({
            api.getToBeLearnEnrollInfo(projectId)
        },data)
    }

    suspend fun getToBeLearnEnrollInfoAny(data: RespStateData<Any>){
        // Takes no projectId and leaves the response untyped, unlike getToBeLearnEnrollInfo above,
        // which is scoped to a project and typed.
        return dealResp({
            api.getToBeLearnEnrollInfoAny()
        },data)
    }

    suspend fun getVideoStudyInfo(
        projectId: String,
        studentLearnRecordId: String,
        data: RespStateData<VideoStudyInfo>
    ) {
        // projectId and studentLearnRecordId are both Strings, forwarded in this order.
        dealResp({ api.getVideoStudyInfo(projectId, studentLearnRecordId) }, data)
    }

    suspend fun getToBeLearnRecordInfo(
        projectId: String,
        orderCode: String,
        studentLearnRecordId: String,
        data: RespStateData<ToBeLearnRecordInfo>
    ) {
        // Three String arguments go to the api in the order projectId, orderCode,
        // studentLearnRecordId, so a misordered call compiles unnoticed.
        dealResp({ api.getToBeLearnRecordInfo(projectId, orderCode, studentLearnRecordId) }, data)
    }

    suspend fun recordVideoStudy(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        // The body is sent as the caller built it, and the response is not narrowed to a bean.
        dealResp({ api.recordVideoStudy(body) }, data)
    }

    suspend fun getUploadTempImage(
        file: MultipartBody.Part,
        data: RespStateData<UpDataImageResponse>
    ) {
        // The uploaded part's response is read as UpDataImageResponse.
        dealResp({ api.getUploadTempImage(file) }, data)
    }

    suspend fun submitStudentInformation(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        dealResp({ api.submitStudentInformation(body) }, data)
    }

    suspend fun leqiApplyInvoice(
        body: RequestBody,
        data: RespStateData<Any>
    ) {
        // The body is forwarded unchanged and the response is left untyped.
        dealResp({ api.leqiApplyInvoice(body) }, data)
    }

    suspend fun getToBeLearnEnrollInfoNewVersion(
        projectId: String,
        data: RespStateData<ToBeLearnEnrollInfoNewVersion>
    ) {
        // The same projectId lookup as getToBeLearnEnrollInfo, but through a separate api method
        // with its own response bean.
        dealResp({ api.getToBeLearnEnrollInfoNewVersion(projectId) }, data)
    }

    suspend fun getAllMyStudentExamineePaperListPage(
        token: String,
        data: RespStateData<PersonalCenterResponse>
    ) {
        // This overload takes only a token and fills PersonalCenterResponse, so it serves a
        // different screen from the paged grade list that shares its name.
        dealResp({ api.getAllMyStudentExamineePaperListPage(token) }, data)
    }

    suspend fun getSocialUnitAndProject(
        lat: Double,
        lon: Double,
        data: RespStateData<SocialUnitAndProjectResponse>
    ) {
        // This overload is picked by its two Double arguments, with lat before lon.
        dealResp({ api.getSocialUnitAndProject(lat, lon) }, data)
    }

    suspend fun getTrainingAndQualifiedStaffs(
        socialUnitId: String,
        data: RespStateData<TrainingAndQualifiedResponse>
    ) {
        // socialUnitId is a String here, while getProjectBySocialUnitId takes an Int.
        dealResp({ api.getTrainingAndQualifiedStaffs(socialUnitId) }, data)
    }

    // MineApi has no String-paged grades call; the pages go to the Int one, with an empty projectId.
    suspend fun getMyStudentExamineePaperListPage(current: String, size: String, data: RespStateData<GradesResponse>) {
        // Both Strings are parsed inside the lambda when dealResp runs it: "1" and "20" become
        // pages 1 and 20, while a blank or non-numeric value throws NumberFormatException at that
        // point.
        dealResp({ api.getAllMyStudentExamineePaperListPage(current.toInt(), size.toInt(), "") }, data)
    }
}
