/*
 * Exposes home, exam, study and notice requests to the UI by pairing each public method with a
 * RespStateData holder field. Every method starts its work through BaseViewModel's launch, hands
 * its arguments plus one holder to the matching HomeRepo call, and returns nothing, so callers
 * read outcomes from the holder fields. Several methods share a holder, so the value seen there
 * can come from any of those requests, and callers must know which one they issued. getDataByFlow
 * is the only method that reads a repo result directly, and it uses it just to print timing.
 */
package com.exam.wanghuolou.sesaasui.home.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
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
import com.exam.wanghuolou.sesaasui.home.repo.HomeRepo
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HomeViewModel (val repo: HomeRepo) : BaseViewModel() {
    /**
     * The fields are vars, so assigning a new RespStateData to one replaces the object that
     * observers may already be attached to; they keep watching the old one.
     */
    var bannerList = RespStateData<List<Banner>>()
    var article = RespStateData<ArticleDetail>()
    var listDetail= RespStateData<ArticleDetail>()
    /**
     * Passed by both getExamProjectExplain overloads, so either call's result arrives in the same
     * holder.
     */
    var listExplainResponse= RespStateData<ExamItemsBeanResponse>()
    var studentNoticeRecordDetailListPage= RespStateData<MyMessageResponse>()
    /**
     * Passed by both getReadStudentNoticeRecordDetail and getStudentNoticeRecordUnreadCount,
     * despite the name.
     */
    var studentNoticeRecordUnreadCount= RespStateData<Any>()
    /**
     * Passed by getExamPaperExplain and getStudyExamPaperExplain.
     */
    var mExamPaperExplainResponse= RespStateData<ExamPaperExplainResponse>()
    var generateStudentExamineeExam= RespStateData<Any>()
    /**
     * Passed by getPersonalCheckIsAllowToExamine and getHomeCheckIsAllowToExamine.
     */
    var mHomeCheckIsAllowToExamine= RespStateData<HomeCheckIsAllowResponse>()
    /**
     * Passed by six methods (join, train check, record detail, train questions, study question
     * list, exam records), so its last value says nothing about which request produced it.
     */
    var mJoinStudentExamineeResponse= RespStateData<JoinStudentExamineeResponse>()
    var mPaperToExam= RespStateData<Any>()
    /**
     * Passed by the four paper and question record methods, including both reads and writes of
     * answers.
     */
    var mPaperInformation= RespStateData<Any>()
    var mCompareFacesInPrograss= RespStateData<AnalyseVoiceIn>()
    /**
     * Passed by both getHandStudentExamineePapers and handStudyExamPapers.
     */
    var mHandStudentExamineePapers= RespStateData<Any>()
    var mStudentApprove= RespStateData<StudentApproveResponse>()
    var mIsAllowCharge= RespStateData<Any>()
    var mChangeStatusOfIsAllowCharge= RespStateData<Any>()
    /**
     * Passed by both addStudentTrainees and deleteStudentTraineesGdsc, so adding and deleting
     * report through one holder.
     */
    var mStudentTrainees= RespStateData<Any>()
    var mUpdateStudentGraduateArchive= RespStateData<Any>()
    var mCancelExamineeStatus= RespStateData<Any>()
    /**
     * Passed only by getDataByFlow; getFVBioOnlyDescribeVerifyTokenNew uses the separate holder
     * below.
     */
    var mFVBioOnlyBeanResponse= RespStateData<FVBioOnlyBeanResponse>()
    var mFVBioOnlyBeanResponseNew= RespStateData<FVBioOnlyBeanResponse>()
    var mAnalyseVoiceInPrograssNew= RespStateData<AnalyseVoiceIn>()

    var mAddStudyCollectionQuestion= RespStateData<Any>()
    var mDeleteStudyCollectionQuestion= RespStateData<Any>()



    fun deleteStudyCollectionQuestion(
        id: String,

        ) {
        launch {
            repo.deleteStudyCollectionQuestion(id,mDeleteStudyCollectionQuestion)
        }
    }
    fun addStudyCollectionQuestion(
        studentLearnRecordId: String,
        studyExamPaperQuestionsId:String,
        examQuestionId:String
    ) {
        launch {
            repo.addStudyCollectionQuestion(studentLearnRecordId,studyExamPaperQuestionsId,examQuestionId,mAddStudyCollectionQuestion)
        }
    }

    /**
     * Sends its result holder as mJoinStudentExamineeResponse, shared with the exam-joining and
     * question-list calls.
     */
    fun checkIsFinishTrainRecord(
        studentLearnRecordId: String,
        projectId:String,
    ) {
        launch {
            repo.checkIsFinishTrainRecord(studentLearnRecordId,projectId,mJoinStudentExamineeResponse)
        }
    }

    /**
     * Sends the file as a multipart part with the paper and project ids as RequestBody parts, so
     * all three travel in one multipart request.
     */
    fun getAnalyseVoiceInPrograssNew(
        file: MultipartBody.Part,
        ExamPaperID: RequestBody,
        projectId: RequestBody,
    ) {
        launch {
            repo.getAnalyseVoiceInPrograssNew(file, ExamPaperID,projectId,mAnalyseVoiceInPrograssNew)
        }
    }

    fun getFVBioOnlyDescribeVerifyTokenNew(
        body: RequestBody,
    ) {
        launch {
            repo.getFVBioOnlyDescribeVerifyTokenNew(body,mFVBioOnlyBeanResponseNew)
        }
    }

    /**
     * Same as getHomeCheckIsAllowToExamine with examEnrollInfoID added in front; lat and lon are
     * forwarded unchanged and both calls feed one holder.
     */
    fun getPersonalCheckIsAllowToExamine(
        examEnrollInfoID:String,
        projectId: String,
        paperId: String,
        lat: Double,
        lon: Double
    ) {
        launch {
            repo.getPersonalCheckIsAllowToExamine(examEnrollInfoID,projectId,paperId,lat,lon,mHomeCheckIsAllowToExamine)
        }
    }
    fun getChangeStatusOfIsAllowCharge(
        body: RequestBody,
    ) {
        launch {
            repo.getChangeStatusOfIsAllowCharge(body,mChangeStatusOfIsAllowCharge)
        }
    }

        fun addStudentTrainees(body: RequestBody) {
        launch {
            repo.addStudentTrainees(body,mStudentTrainees)
        }
    }
    /**
     * Passes the same holder as addStudentTrainees, so an observer sees add and delete outcomes
     * alike.
     */
    fun deleteStudentTraineesGdsc(body: RequestBody) {
        launch {
            repo.deleteStudentTraineesGdsc(body,mStudentTrainees)
        }
    }


    fun postUpdateStudentGraduateArchive(body: RequestBody) {
        launch {
            repo.postUpdateStudentGraduateArchive(body,mUpdateStudentGraduateArchive)
        }
    }

    //getArticleDetailList
    fun getDetailList(type: Int, id: String,projectId:String) {
        launch {
            repo.getArticleDetailList(type, id,projectId,listDetail)
        }
    }

    fun getExamPaperExplain(examEnrollInfoId: String, projectId: String) {
        launch {
            repo.getExamPaperExplain(examEnrollInfoId, projectId ,mExamPaperExplainResponse)
        }
    }

    /**
     * getArticle passes the same arguments and the same article holder; the two differ only in
     * which repo method runs.
     */
    fun getArticleList(type: Int, id: String,projectId:String,pageIndex: Int, pageSize: Int) {
        launch {
            repo.getArticleList(type, id,projectId,pageIndex, pageSize,article)
        }
    }

    fun getHandStudentExamineePapers(body:RequestBody) {
        launch {
            repo.getHandStudentExamineePapers(body,mHandStudentExamineePapers)
        }
    }

    /**
     * Recording an answer and fetching paper information both pass mPaperInformation, so a write
     * can overwrite fetched paper data in that holder.
     */
    fun getRecordStudentExamineePaperQuestion(body:RequestBody) {
        launch {
          repo.getRecordStudentExamineePaperQuestion(body,mPaperInformation)
        }
    }

    fun getStudentExamineePaperInformation(projectId:String) {
        launch {
            repo.getStudentExamineePaperInformation(projectId,mPaperInformation)
        }
    }

    fun recordTrainQuestions(body:RequestBody) {
        launch {
            repo.recordTrainQuestions(body,mPaperInformation)
        }
    }

    fun recordStudyExamPaperQuestionsOption(body:RequestBody) {
        launch {
            repo.recordStudyExamPaperQuestionsOption(body,mPaperInformation)
        }
    }

    /**
     * Starts the verify-token request and the random paper request in separate launches, with no
     * wait between them, so their order of completion is not fixed.
     */
    fun getDataByFlow(projectId:String) {
        launch {
            val start = System.currentTimeMillis()
            launch {
                // The token result goes to mFVBioOnlyBeanResponse, not the New holder used by
                // getFVBioOnlyDescribeVerifyTokenNew.
                repo.getFVBioOnlyDescribeVerifyTokenMy(mFVBioOnlyBeanResponse)
            }
            //第二个协程启动时，也用协程setData
            launch {
                // Unlike every other call here, this repo method returns its response instead of
                // taking a holder; the value is read only for timing and is not stored anywhere.
                val getRandomTestPaperNew = repo.getRandomTestPaperNew(projectId)
                val http = System.currentTimeMillis()

                // A null response skips the timing print, as does any code other than 1.
                getRandomTestPaperNew?.apply {
                    if (this.code==1){
                        var total=(System.currentTimeMillis()-http)+http.minus(start)
                        print("开始时间："+start+"网络请求结束时间:"+http+"仓库数据存入livedata时间:"+System.currentTimeMillis()+"总共用时:"+total)
                    }

                }
            }
        }
    }

    fun paperToExam(body:RequestBody) {
        launch {
            repo.paperToExam(body,mPaperToExam)
        }
    }

    fun getGenerateStudentExamineeExam(body:RequestBody) {
        launch {
            repo.getGenerateStudentExamineeExam(body,generateStudentExamineeExam)
        }
    }




    fun getExamProjectExplain(projectId: String) {
        launch {
            repo.getExamProjectExplain(projectId,listExplainResponse)
        }
    }

    /**
     * Overload by station and trade ids; it shares listExplainResponse with the projectId-only
     * version.
     */
    fun getExamProjectExplain(stationID: Int, tradeID: Int, projectId: String) {
        launch {
            repo.getExamProjectExplain(stationID,tradeID,projectId,listExplainResponse)
        }
    }




    /**
     * pageIndex and pageSize are forwarded unchanged, and each page replaces the holder's previous
     * value instead of being appended here.
     */
    fun getStudentNoticeRecordDetailListPage(pageIndex: Int, pageSize: Int) {
        launch {
            repo.getStudentNoticeRecordDetailListPage(pageIndex,pageSize,studentNoticeRecordDetailListPage)
        }
    }

    fun getReadStudentNoticeRecordDetail(body:RequestBody) {
        launch {
            repo.getReadStudentNoticeRecordDetail(body,studentNoticeRecordUnreadCount)
        }
    }
    fun getCompareFacesInPrograss(body:RequestBody) {
        launch {
            repo.getCompareFacesInPrograss(body,mCompareFacesInPrograss)
        }
    }
    fun getHomeCheckIsAllowToExamine(projectId: String,paperId: String,lat: Double,lon: Double) {
        launch {
            repo.getHomeCheckIsAllowToExamine(projectId,paperId,lat,lon,mHomeCheckIsAllowToExamine)
        }
    }
    /**
     * Joining an exam reports through mJoinStudentExamineeResponse, the holder shared by the
     * question and record loaders below.
     */
    fun getJoinStudentExamineeExamWithCheckNew(body:RequestBody) {
        launch {
            repo.getJoinStudentExamineeExamWithCheckNew(body,mJoinStudentExamineeResponse)
        }
    }


    fun getExamRecordPaperDetail(body: RequestBody) {
        launch {
            repo.getExamRecordPaperDetail(body,mJoinStudentExamineeResponse)
        }
    }
    fun getTrainQuestions(studentLearnRecordId:String,projectId:String) {
        launch {
            repo.getTrainQuestions(studentLearnRecordId,projectId,mJoinStudentExamineeResponse)
        }
    }
    fun getStudyExamPaperQuestionList(paperId: String,searchType:String) {
        launch {
            repo.getStudyExamPaperQuestionList(paperId,searchType,mJoinStudentExamineeResponse)
        }
    }

    /**
     * Shares mExamPaperExplainResponse with getExamPaperExplain, though it takes string station
     * and trade ids.
     */
    fun getStudyExamPaperExplain(stationId: String, tradeId: String, projectId: String) {
        launch {
            repo.getStudyExamPaperExplain(stationId, tradeId ,projectId,mExamPaperExplainResponse)
        }
    }



    fun getBannerList(projectId: String) {
        launch {
            repo.getBannerList(projectId,bannerList)
        }
    }

    fun getStudentExamRecords(studentExamineePaperId: String,searchType:String) {
        launch {
            repo.getStudentExamRecords(studentExamineePaperId,searchType,mJoinStudentExamineeResponse)
        }
    }
    fun getStudentApprove(projectId: String) {
        launch {
            repo.getStudentApprove(projectId,mStudentApprove)
        }
    }



    /**
     * Study paper hand-in reports through the same holder as getHandStudentExamineePapers.
     */
    fun handStudyExamPapers(body:RequestBody) {
        launch {
            repo.handStudyExamPapers(body,mHandStudentExamineePapers)
        }
    }

    fun getArticle(type: Int, id: String,projectId:String,pageIndex: Int, pageSize: Int) {
        launch {
            repo.getArticle(type, id,projectId,pageIndex, pageSize,article)
        }
    }

    /**
     * Takes no arguments; the count arrives in the holder that getReadStudentNoticeRecordDetail
     * also passes.
     */
    fun getStudentNoticeRecordUnreadCount() {
        launch {
            repo.getStudentNoticeRecordUnreadCount(studentNoticeRecordUnreadCount)
        }
    }



}
