/*
 * Wraps each HomeApi endpoint used by the home screens in a repository call, covering banners,
 * articles, exam checks and papers, face and voice verification, training records, notices and
 * collections. Most methods take the request arguments plus a RespStateData holder and hand
 * dealResp from BaseRepository a lambda that makes the api call. Because these methods return
 * nothing, callers see the outcome only through that holder. Two methods instead return a cold
 * Flow that makes the request on Dispatchers.IO when collected, and one returns the response
 * payload directly. The only state held is the api instance passed to the constructor.
 */
package com.exam.wanghuolou.sesaasui.home.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.home.api.HomeApi
import com.exam.wanghuolou.sesaasui.home.bean.AnalyseVoiceIn
import com.exam.wanghuolou.sesaasui.home.bean.ArticleDetail
import com.exam.wanghuolou.sesaasui.home.bean.Banner
import com.exam.wanghuolou.sesaasui.home.bean.ExamItemsBeanResponse
import com.exam.wanghuolou.sesaasui.home.bean.ExamPaperExplainResponse
import com.exam.wanghuolou.sesaasui.home.bean.FVBioOnlyBeanResponse
import com.exam.wanghuolou.sesaasui.home.bean.HomeCheckIsAllowResponse
import com.exam.wanghuolou.sesaasui.home.bean.JoinStudentExamineeResponse
import com.exam.wanghuolou.sesaasui.home.bean.MyMessageResponse
import com.exam.wanghuolou.sesaasui.home.bean.StudentApproveResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every request goes through the single HomeApi given to the constructor, and the class keeps no
 * other fields.
 */
class HomeRepo(
    private val api: HomeApi
) : BaseRepository() {

    /**
     * The request is passed as a lambda rather than as its result, so the suspend call runs inside
     * dealResp; any result or failure reaches the caller through data, not through a return value.
     */
    suspend fun getBannerList(projectId: String, data: RespStateData<List<Banner>>) {
        dealResp({
            api.getBanner(projectId)
        }, data)
    }

    /**
     * Makes exactly the same api.getBanner request as getBannerList and reports into its data
     * holder the same way.
     */
    suspend fun getBanner(projectId: String, data: RespStateData<List<Banner>>) {
        dealResp({
            api.getBanner(projectId)
        }, data)
    }

    /**
     * Nothing is requested until the returned Flow is collected, and each collection issues a new
     * request.
     */
    fun getBannerByFlow(projectId: String): Flow<BaseResp<List<Banner>>> {
        return flow {
            // The !! turns a null response into a NullPointerException, which the collector
            // receives instead of a null emission. flowOn below runs this block on Dispatchers.IO
            // while the collector keeps its own context.
            val emit = api.getBanner(projectId)!!
            emit(emit)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * pageIndex and pageSize are forwarded unchanged, and this repository keeps no paging state,
     * so the caller decides which page to ask for next.
     */
    suspend fun getArticleList(type: Int, id: String, projectId: String, pageIndex: Int, pageSize: Int, data: RespStateData<ArticleDetail>) {
        dealResp({
            api.getArticleList(type, id, projectId, pageIndex, pageSize)
        }, data)
    }

    /**
     * Same api method and arguments as getArticleList.
     */
    suspend fun getArticle(type: Int, id: String, projectId: String, pageIndex: Int, pageSize: Int, data: RespStateData<ArticleDetail>) {
        dealResp({
            api.getArticleList(type, id, projectId, pageIndex, pageSize)
        }, data)
    }

    /**
     * Unlike the list calls, this one takes no paging arguments.
     */
    suspend fun getArticleDetailList(type: Int, id: String, projectId: String, data: RespStateData<ArticleDetail>) {
        dealResp({
            api.getArticleDetailList(type, id, projectId)
        }, data)
    }

    /**
     * Flow counterpart of getArticleList, with the same null handling and IO dispatch as
     * getBannerByFlow.
     */
    fun getArticleByFlow(type: Int, id: String, projectId: String, pageIndex: Int, pageSize: Int): Flow<BaseResp<ArticleDetail>> {
        return flow {
            val emit = api.getArticleList(type, id, projectId, pageIndex, pageSize)!!
            emit(emit)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getExamPaperExplain(examEnrollInfoId: String, projectId: String, state: RespStateData<ExamPaperExplainResponse>) {
        dealResp({
            api.getExamPaperExplain(examEnrollInfoId, projectId)
        }, state)
    }

    /**
     * lat and lon are sent as given, and the check result arrives in state as a
     * HomeCheckIsAllowResponse.
     */
    suspend fun getHomeCheckIsAllowToExamine(projectId: String, paperId: String, lat: Double, lon: Double, state: RespStateData<HomeCheckIsAllowResponse>) {
        dealResp({
            api.getHomeCheckIsAllowToExamine(projectId, paperId, lat, lon)
        }, state)
    }

    /**
     * Also sends examEnrollInfoID and goes to a separate api method, but reports the same response
     * type as the home check.
     */
    suspend fun getPersonalCheckIsAllowToExamine(examEnrollInfoID: String, projectId: String, paperId: String, lat: Double, lon: Double, state: RespStateData<HomeCheckIsAllowResponse>) {
        dealResp({
            api.getPersonalCheckIsAllowToExamine(examEnrollInfoID, projectId, paperId, lat, lon)
        }, state)
    }

    /**
     * The caller builds the whole request body, and it is forwarded untouched.
     */
    suspend fun getExamRecordPaperDetail(body: RequestBody, state: RespStateData<JoinStudentExamineeResponse>) {
        dealResp({
            api.getExamRecordPaperDetail(body)
        }, state)
    }

    /**
     * Two overloads share this name. This one sends the station and trade ids to
     * getExamProjectExplain, while the projectId-only overload below calls
     * getExamProjectExplainAvailable, a different endpoint.
     */
    suspend fun getExamProjectExplain(stationID: Int, tradeID: Int, projectId: String, state: RespStateData<ExamItemsBeanResponse>) {
        dealResp({
            api.getExamProjectExplain(stationID, tradeID, projectId)
        }, state)
    }

    suspend fun getExamProjectExplain(projectId: String, state: RespStateData<ExamItemsBeanResponse>) {
        dealResp({
            api.getExamProjectExplainAvailable(projectId)
        }, state)
    }

    /**
     * The My variant below calls the same api method with a fixed body, while the New variant
     * calls a different api method.
     */
    suspend fun getFVBioOnlyDescribeVerifyToken(body: RequestBody, state: RespStateData<FVBioOnlyBeanResponse>) {
        dealResp({
            api.getFVBioOnlyDescribeVerifyToken(body)
        }, state)
    }

    /**
     * searchType is passed through as a plain string and is not checked here.
     */
    suspend fun getStudentExamRecords(studentExamineePaperId: String, searchType: String, state: RespStateData<JoinStudentExamineeResponse>) {
        dealResp({
            api.getStudentExamRecords(studentExamineePaperId, searchType)
        }, state)
    }

    /** 人脸核身token（无考试信息） */
    suspend fun getFVBioOnlyDescribeVerifyTokenMy(state: RespStateData<FVBioOnlyBeanResponse>) {
        // Sends a literal empty JSON object tagged application/json in place of a caller-built
        // body.
        dealResp({
            api.getFVBioOnlyDescribeVerifyToken("{}".toRequestBody("application/json".toMediaTypeOrNull()))
        }, state)
    }

    /** 首页考试检查（不带试卷和位置） */
    suspend fun getRandomTestPaperNew(projectId: String): HomeCheckIsAllowResponse? =
        api.getHomeCheckIsAllowToExamine(projectId, "", 0.0, 0.0)?.response

    /**
     * Uses the separate getFVBioOnlyDescribeVerifyTokenNew endpoint with a body the caller builds.
     */
    suspend fun getFVBioOnlyDescribeVerifyTokenNew(body: RequestBody, state: RespStateData<FVBioOnlyBeanResponse>) {
        dealResp({
            api.getFVBioOnlyDescribeVerifyTokenNew(body)
        }, state)
    }

    /**
     * RespStateData<Any> leaves the payload untyped, so whoever reads state must cast it or ignore
     * it. The same holds for every other Any-typed call below.
     */
    suspend fun getGenerateStudentExamineeExam(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.getGenerateStudentExamineeExam(body)
        }, state)
    }

    suspend fun recordTrainQuestions(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.recordTrainQuestions(body)
        }, state)
    }

    suspend fun getHandStudentExamineePapers(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.getHandStudentExamineePapers(body)
        }, state)
    }

    suspend fun recordStudyExamPaperQuestionsOption(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.recordStudyExamPaperQuestionsOption(body)
        }, state)
    }

    /**
     * getJoinStudentExamineeExamWithCheckNew below takes the same body and response type but calls
     * a different api method.
     */
    suspend fun getJoinStudentExamineeExamWithCheck(body: RequestBody, state: RespStateData<JoinStudentExamineeResponse>) {
        dealResp({
            api.getJoinStudentExamineeExamWithCheck(body)
        }, state)
    }

    suspend fun getJoinStudentExamineeExamWithCheckNew(body: RequestBody, state: RespStateData<JoinStudentExamineeResponse>) {
        dealResp({
            api.getJoinStudentExamineeExamWithCheckNew(body)
        }, state)
    }

    /**
     * The face comparison result is reported as AnalyseVoiceIn, the same type the voice analysis
     * call uses.
     */
    suspend fun getCompareFacesInPrograss(body: RequestBody, state: RespStateData<AnalyseVoiceIn>) {
        dealResp({
            api.getCompareFacesInPrograss(body)
        }, state)
    }

    suspend fun getStudentExamineePaperInformation(projectId: String, state: RespStateData<Any>) {
        dealResp({
            api.getStudentExamineePaperInformation(projectId)
        }, state)
    }

    /**
     * Reports into a JoinStudentExamineeResponse holder, the same type that getTrainQuestions
     * fills for the same two ids.
     */
    suspend fun checkIsFinishTrainRecord(studentLearnRecordId: String, projectId: String, state: RespStateData<JoinStudentExamineeResponse>) {
        dealResp({
            api.checkIsFinishTrainRecord(studentLearnRecordId, projectId)
        }, state)
    }

    /**
     * Sends a multipart request. The caller builds the file part and the ExamPaperID and projectId
     * parts, and they are passed through in that order.
     */
    suspend fun getAnalyseVoiceInPrograssNew(file: MultipartBody.Part, ExamPaperID: RequestBody, projectId: RequestBody, state: RespStateData<AnalyseVoiceIn>) {
        dealResp({
            api.getAnalyseVoiceInPrograssNew(file, ExamPaperID, projectId)
        }, state)
    }

    suspend fun getRecordStudentExamineePaperQuestion(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.getRecordStudentExamineePaperQuestion(body)
        }, state)
    }

    /**
     * Takes no arguments, so this call adds no parameters to the request.
     */
    suspend fun getCheckStudentExamPeriod(state: RespStateData<Any>) {
        dealResp({
            api.getCheckStudentExamPeriod()
        }, state)
    }

    suspend fun getStudentApprove(projectId: String, state: RespStateData<StudentApproveResponse>) {
        dealResp({
            api.getStudentApprove(projectId)
        }, state)
    }

    suspend fun getChangeStatusOfIsAllowCharge(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.getChangeStatusOfIsAllowCharge(body)
        }, state)
    }

    suspend fun getIsAllowCharge(state: RespStateData<Any>) {
        dealResp({
            api.getIsAllowCharge()
        }, state)
    }

    suspend fun getCancelExamineeStatus(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.getCancelExamineeStatus(body)
        }, state)
    }

    suspend fun getReadStudentNoticeRecordDetail(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.getReadStudentNoticeRecordDetail(body)
        }, state)
    }

    /**
     * Paged like the article list, with the caller supplying pageIndex and pageSize.
     */
    suspend fun getStudentNoticeRecordDetailListPage(pageIndex: Int, pageSize: Int, state: RespStateData<MyMessageResponse>) {
        dealResp({
            api.getStudentNoticeRecordDetailListPage(pageIndex, pageSize)
        }, state)
    }

    /**
     * The count arrives in an untyped holder, so the caller must know its shape.
     */
    suspend fun getStudentNoticeRecordUnreadCount(state: RespStateData<Any>) {
        dealResp({
            api.getStudentNoticeRecordUnreadCount()
        }, state)
    }

    suspend fun postUpdateStudentGraduateArchive(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.postUpdateStudentGraduateArchive(body)
        }, state)
    }

    suspend fun paperToExam(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.paperToExam(body)
        }, state)
    }

    suspend fun getTrainQuestions(studentLearnRecordId: String, projectId: String, state: RespStateData<JoinStudentExamineeResponse>) {
        dealResp({
            api.getTrainQuestions(studentLearnRecordId, projectId)
        }, state)
    }

    /**
     * All three ids are strings here, while getExamProjectExplain takes the station and trade ids
     * as Int.
     */
    suspend fun getStudyExamPaperExplain(stationId: String, tradeId: String, projectId: String, state: RespStateData<ExamPaperExplainResponse>) {
        dealResp({
            api.getStudyExamPaperExplain(stationId, tradeId, projectId)
        }, state)
    }

    suspend fun getStudyExamPaperQuestionList(paperId: String, searchType: String, state: RespStateData<JoinStudentExamineeResponse>) {
        dealResp({
            api.getStudyExamPaperQuestionList(paperId, searchType)
        }, state)
    }

    suspend fun handStudyExamPapers(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.handStudyExamPapers(body)
        }, state)
    }

    /**
     * Takes the three ids as separate arguments, while deleteStudyCollectionQuestion below removes
     * an entry by a single id.
     */
    suspend fun addStudyCollectionQuestion(studentLearnRecordId: String, studyExamPaperQuestionsId: String, examQuestionId: String, state: RespStateData<Any>) {
        dealResp({
            api.addStudyCollectionQuestion(studentLearnRecordId, studyExamPaperQuestionsId, examQuestionId)
        }, state)
    }

    suspend fun deleteStudyCollectionQuestion(id: String, state: RespStateData<Any>) {
        dealResp({
            api.deleteStudyCollectionQuestion(id)
        }, state)
    }

    /**
     * Takes a body the caller builds and reports an untyped payload.
     */
    suspend fun addStudentTrainees(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.addStudentTrainees(body)
        }, state)
    }

    /**
     * Mirrors addStudentTrainees: a body the caller builds, forwarded as is, with the result
     * reported untyped through state.
     */
    suspend fun deleteStudentTraineesGdsc(body: RequestBody, state: RespStateData<Any>) {
        dealResp({
            api.deleteStudentTraineesGdsc(body)
        }, state)
    }
}
