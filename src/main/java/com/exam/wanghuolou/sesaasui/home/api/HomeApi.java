/*
 * Declares the Retrofit endpoints for the home area: study exam papers, training questions,
 * notices, collected questions, banners, articles, project explanations, exam eligibility checks,
 * face and voice checks, and the examinee paper calls. Each method is a Kotlin suspend function
 * seen from Java. The trailing Continuation receives the result, and the Object return carries
 * either that result or the suspension marker. Every response is wrapped in BaseResp with a
 * per-endpoint payload type, and many return BaseResp<Object>, so their payloads reach callers
 * untyped. Paths without a leading slash resolve under the Retrofit base URL, while the three
 * open-API paths start with a slash and carry a domain header.
 */
package com.exam.wanghuolou.sesaasui.home.api;

import com.exam.wanghuolou.sesaascommon.network.BaseResp;
import com.exam.wanghuolou.sesaasui.home.bean.AnalyseVoiceIn;
import com.exam.wanghuolou.sesaasui.home.bean.ArticleDetail;
import com.exam.wanghuolou.sesaasui.home.bean.Banner;
import com.exam.wanghuolou.sesaasui.home.bean.ExamItemsBeanResponse;
import com.exam.wanghuolou.sesaasui.home.bean.ExamPaperExplainResponse;
import com.exam.wanghuolou.sesaasui.home.bean.FVBioOnlyBeanResponse;
import com.exam.wanghuolou.sesaasui.home.bean.HomeCheckIsAllowResponse;
import com.exam.wanghuolou.sesaasui.home.bean.JoinStudentExamineeResponse;
import com.exam.wanghuolou.sesaasui.home.bean.MyMessageResponse;
import com.exam.wanghuolou.sesaasui.home.bean.StudentApproveResponse;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation of this interface at runtime from its annotations. The HTTP
 * verb, path and query names must match the server exactly. Renaming a Java parameter changes
 * nothing on the wire, but changing a Query value or path does.
 */
public interface HomeApi {
    /**
     * 学习考试记录
     */
    @POST(value = "studyExamRecord/handStudyExamPapers")
    @Nullable()
    public Object handStudyExamPapers(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    okhttp3.RequestBody body, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * A RequestBody bypasses Retrofit's converter, so the caller-built body is sent byte for byte
     * and its own media type becomes the Content-Type.
     */
    @POST(value = "studyExamRecord/recordStudyExamPaperQuestionsOption")
    @Nullable()
    public Object recordStudyExamPaperQuestionsOption(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    okhttp3.RequestBody body, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Both values are sent as given. An empty searchType still produces searchType= in the URL,
     * since Retrofit omits a query only when its value is null.
     */
    @GET(value = "studyExamRecord/getStudyExamPaperQuestionList")
    @Nullable()
    public Object getStudyExamPaperQuestionList(@retrofit2.http.Query(value = "paperId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String paperId, @retrofit2.http.Query(value = "searchType")
    @org.jetbrains.annotations.NotNull()
    java.lang.String searchType, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<JoinStudentExamineeResponse>> $completion);

    /**
     * Uses the same query pair and the same JoinStudentExamineeResponse payload as
     * getTrainQuestions, so one pair of ids serves both calls.
     */
    @GET(value = "studyTrainRecord/checkIsFinishTrainRecord")
    @Nullable()
    public Object checkIsFinishTrainRecord(@retrofit2.http.Query(value = "studentLearnRecordId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String studentLearnRecordId, @retrofit2.http.Query(value = "projectId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String projectId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<JoinStudentExamineeResponse>> $completion);

    /**
     * Takes no query or body, and the payload is declared as Object. Its shape is left to the
     * converter, so callers must inspect or cast it.
     */
    @GET(value = "StudentExaminee/CheckStudentExamPeriod")
    @Nullable()
    public Object getCheckStudentExamPeriod(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * A POST that returns a detail, so the lookup keys travel in the caller's JSON body rather
     * than the query string. The response type matches the question-list calls.
     */
    @POST(value = "studyExamRecord/getExamRecordPaperDetail")
    @Nullable()
    public Object getExamRecordPaperDetail(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    okhttp3.RequestBody body, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<JoinStudentExamineeResponse>> $completion);

    /**
     * Only the BaseResp wrapper is typed here; the payload itself is an untyped Object.
     */
    @POST(value = "StudentExaminee/GenerateStudentExamineeExam")
    @Nullable()
    public Object getGenerateStudentExamineeExam(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    okhttp3.RequestBody body, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Retrofit URL-encodes each value and appends them in declared order. For example, ids 12 and
     * 3 give ?studentLearnRecordId=12&projectId=3.
     */
    @GET(value = "studyTrainRecord/getTrainQuestions")
    @Nullable()
    public Object getTrainQuestions(@retrofit2.http.Query(value = "studentLearnRecordId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String studentLearnRecordId, @retrofit2.http.Query(value = "projectId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String projectId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<JoinStudentExamineeResponse>> $completion);

    /**
     * Shares the studyTrainRecord path prefix with getTrainQuestions and checkIsFinishTrainRecord,
     * and posts the caller-built body unchanged.
     */
    @POST(value = "studyTrainRecord/recordTrainQuestions")
    @Nullable()
    public Object recordTrainQuestions(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    okhttp3.RequestBody body, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * pageIndex and pageSize are primitive ints, so they can never be null and are always sent as
     * decimal text. For example, 1 and 20 give pageIndex=1&pageSize=20.
     */
    @GET(value = "studentNotice/getStudentNoticeRecordDetailListPage")
    @Nullable()
    public Object getStudentNoticeRecordDetailListPage(@retrofit2.http.Query(value = "pageIndex")
    int pageIndex, @retrofit2.http.Query(value = "pageSize")
    int pageSize, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<MyMessageResponse>> $completion);

    /**
     * The count has no declared type here, so callers convert the untyped payload themselves
     * before using it as a number.
     */
    @GET(value = "studentNotice/getStudentNoticeRecordUnreadCount")
    @Nullable()
    public Object getStudentNoticeRecordUnreadCount(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * A GET that carries all three string ids in the query string. Removal uses
     * deleteStudyCollectionQuestion, which takes a single query named id instead of these three.
     */
    @GET(value = "studyExamRecord/addStudyCollectionQuestion")
    @Nullable()
    public Object addStudyCollectionQuestion(@retrofit2.http.Query(value = "studentLearnRecordId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String studentLearnRecordId, @retrofit2.http.Query(value = "studyExamPaperQuestionsId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String studyExamPaperQuestionsId, @retrofit2.http.Query(value = "examQuestionId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String examQuestionId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Sends only the query named id, none of the three ids used when adding.
     */
    @GET(value = "studyExamRecord/deleteStudyCollectionQuestion")
    @Nullable()
    public Object deleteStudyCollectionQuestion(@retrofit2.http.Query(value = "id")
    @org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Posts a caller-built body and returns a typed FVBioOnlyBeanResponse.
     * getFVBioOnlyDescribeVerifyTokenNew under paperStudent returns the same type, so one handler
     * can read either.
     */
    @POST(value = "StudentExaminee/FVBioOnlyDescribeVerifyToken")
    @Nullable()
    public Object getFVBioOnlyDescribeVerifyToken(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    okhttp3.RequestBody body, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<FVBioOnlyBeanResponse>> $completion);

    /**
     * Returns the Banner entries for one projectId as a List inside BaseResp.
     */
    @GET(value = "carouseInfo/getCarouselInformationList")
    @Nullable()
    public Object getBanner(@retrofit2.http.Query(value = "projectId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String projectId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<java.util.List<Banner>>> $completion);

    /**
     * Shares its path with getExamProjectExplainAvailable. This variant adds stationID and tradeID
     * as int queries spelled with a capital ID. getStudyExamPaperExplain sends stationId and
     * tradeId as strings, so the names differ by endpoint and are kept exactly as written.
     */
    @GET(value = "examinationProject/getExamProjectExplain")
    @Nullable()
    public Object getExamProjectExplain(@retrofit2.http.Query(value = "stationID")
    int stationId, @retrofit2.http.Query(value = "tradeID")
    int tradeId, @retrofit2.http.Query(value = "projectId")
    @NotNull()
    java.lang.String projectId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<ExamItemsBeanResponse>> $completion);

    /**
     * Same path and ExamItemsBeanResponse payload as getExamProjectExplain, but only projectId is
     * sent, so no stationID or tradeID appear in the query.
     */
    @GET(value = "examinationProject/getExamProjectExplain")
    @Nullable()
    public Object getExamProjectExplainAvailable(@retrofit2.http.Query(value = "projectId")
    @NotNull()
    java.lang.String projectId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<ExamItemsBeanResponse>> $completion);

    /**
     * lat and lon are primitive doubles written with Java's double text. For example, 30.5 and
     * 120.25 give lat=30.5&lon=120.25, and a zero coordinate is still sent as 0.0, never omitted.
     */
    @GET(value = "paperStudent/homeCheckIsAllowToExamine")
    @Nullable()
    public Object getHomeCheckIsAllowToExamine(@retrofit2.http.Query(value = "projectId")
    @NotNull()
    java.lang.String projectId, @retrofit2.http.Query(value = "paperId")
    @NotNull()
    java.lang.String paperId, @retrofit2.http.Query(value = "lat")
    double lat, @retrofit2.http.Query(value = "lon")
    double lon, @NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<HomeCheckIsAllowResponse>> $completion);

    /**
     * Same queries as getHomeCheckIsAllowToExamine with examEnrollInfoId added first. Both return
     * HomeCheckIsAllowResponse, so one result handler can serve either check.
     */
    @GET(value = "paperStudent/personalCheckIsAllowToExamine")
    @Nullable()
    public Object getPersonalCheckIsAllowToExamine(@retrofit2.http.Query(value = "examEnrollInfoId")
    @NotNull()
    java.lang.String examEnrollInfoId, @retrofit2.http.Query(value = "projectId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String projectId, @retrofit2.http.Query(value = "paperId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String paperId, @retrofit2.http.Query(value = "lat")
    double lat, @retrofit2.http.Query(value = "lon")
    double lon, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<HomeCheckIsAllowResponse>> $completion);

    /**
     * Shares its path and ArticleDetail payload with getArticleDetailList. This variant adds the
     * two paging ints, so five query parameters go out in declared order.
     */
    @GET(value = "showInfo/getShowInformationList")
    @Nullable()
    public Object getArticleList(@retrofit2.http.Query(value = "informationType")
    int informationType, @retrofit2.http.Query(value = "informationId")
    @NotNull()
    java.lang.String informationId, @retrofit2.http.Query(value = "projectId")
    @NotNull()
    java.lang.String projectId, @retrofit2.http.Query(value = "pageIndex")
    int pageIndex, @retrofit2.http.Query(value = "pageSize")
    int pageSize, @NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<ArticleDetail>> $completion);

    /**
     * Identical to getArticleList except that pageIndex and pageSize are absent from the query.
     */
    @GET(value = "showInfo/getShowInformationList")
    @Nullable()
    public Object getArticleDetailList(@retrofit2.http.Query(value = "informationType")
    int informationType, @retrofit2.http.Query(value = "informationId")
    @NotNull()
    java.lang.String informationId, @retrofit2.http.Query(value = "projectId")
    @NotNull()
    java.lang.String projectId, @NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<ArticleDetail>> $completion);

    /**
     * Keyed by examEnrollInfoId and projectId. getStudyExamPaperExplain returns the same
     * ExamPaperExplainResponse type but is keyed by station, trade and project.
     */
    @GET(value = "studentExam/getExamPaperExplain")
    @Nullable()
    public Object getExamPaperExplain(@retrofit2.http.Query(value = "examEnrollInfoId")
    @NotNull()
    java.lang.String examEnrollInfoId, @retrofit2.http.Query(value = "projectId")
    @NotNull()
    java.lang.String projectId, @NotNull()
    Continuation<? super com.exam.wanghuolou.sesaascommon.network.BaseResp<ExamPaperExplainResponse>> $completion);

    /**
     * All three ids are strings here, unlike the int stationID and tradeID of
     * getExamProjectExplain.
     */
    @GET(value = "studentExam/getStudyExamPaperExplain")
    @Nullable()
    public Object getStudyExamPaperExplain(@retrofit2.http.Query(value = "stationId")
    @NotNull()
    java.lang.String stationId, @retrofit2.http.Query(value = "tradeId")
    @NotNull()
    java.lang.String tradeId, @retrofit2.http.Query(value = "projectId")
    @NotNull()
    java.lang.String projectId, @NotNull()
    kotlin.coroutines.Continuation<? super BaseResp<ExamPaperExplainResponse>> $completion);

    // The domain header routes this request to the separate open-API host.
    @POST(value = "/api/OpenApi/AddStudentTrainees")
    @Headers(value = "domain:https://api.exam-portal.example:86")
    @Nullable()
    public Object addStudentTrainees(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * As with addStudentTrainees, the leading slash makes Retrofit resolve the path from the host
     * root, dropping any path segment of the base URL. The body is posted unchanged.
     */
    @POST(value = "/api/OpenApi/DeleteStudentTraineesGdsc")
    @Headers(value = "domain:https://api.exam-portal.example:86")
    @Nullable()
    public Object deleteStudentTraineesGdsc(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Returns a typed StudentApproveResponse for the given projectId.
     */
    @GET(value = "studentExam/getStudentApprove")
    @Nullable()
    public Object getStudentApprove(@retrofit2.http.Query(value = "projectId")
    @NotNull()
    java.lang.String projectId, @NotNull()
    Continuation<? super BaseResp<StudentApproveResponse>> $completion);

    /**
     * Takes no inputs and returns an untyped payload. getChangeStatusOfIsAllowCharge below posts
     * the new state in a caller-built body.
     */
    @GET(value = "studentAccount/getIsAllowCharge")
    @Nullable()
    public Object getIsAllowCharge(@NotNull()
    Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Posts to the same studentAccount prefix as getIsAllowCharge; its payload is untyped too.
     */
    @POST(value = "studentAccount/changeStatusOfIsAllowCharge")
    @Nullable()
    public Object getChangeStatusOfIsAllowCharge(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Posts a caller-built body to the notice-read path, beside the two studentNotice GET calls
     * above.
     */
    @POST(value = "studentNotice/readStudentNoticeRecordDetail")
    @Nullable()
    public Object getReadStudentNoticeRecordDetail(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Third open-API call. The domain header value is repeated literally on each of the three, so
     * a change to it must be made on all of them together.
     */
    @POST(value = "/api/OpenApi/UpdateStudentGraduateArchive")
    @Headers(value = "domain:https://api.exam-portal.example:86")
    @Nullable()
    public Object postUpdateStudentGraduateArchive(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Two join calls exist: this one under StudentExaminee and
     * getJoinStudentExamineeExamWithCheckNew under paperStudent. Both post a body and return
     * JoinStudentExamineeResponse, but each body must match what its own server path expects.
     */
    @POST(value = "StudentExaminee/JoinStudentExamineeExamWithCheck")
    @Nullable()
    public Object getJoinStudentExamineeExamWithCheck(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<JoinStudentExamineeResponse>> $completion);

    /**
     * Same payload type as getJoinStudentExamineeExamWithCheck, sent to the paperStudent path
     * instead.
     */
    @POST(value = "paperStudent/joinStudentExamineeExamWithCheckNew")
    @Nullable()
    public Object getJoinStudentExamineeExamWithCheckNew(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<JoinStudentExamineeResponse>> $completion);

    /**
     * Returns the same FVBioOnlyBeanResponse type as getFVBioOnlyDescribeVerifyToken, from the
     * paperStudent path.
     */
    @POST(value = "paperStudent/FVBioOnlyDescribeVerifyTokenNew")
    @Nullable()
    public Object getFVBioOnlyDescribeVerifyTokenNew(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<FVBioOnlyBeanResponse>> $completion);

    /**
     * Returns AnalyseVoiceIn, the same type as getAnalyseVoiceInPrograssNew, so both in-progress
     * checks share one result shape.
     */
    @POST(value = "paperStudent/compareFacesInPrograss")
    @Nullable()
    public Object getCompareFacesInPrograss(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<AnalyseVoiceIn>> $completion);

    /**
     * Posts a caller-built body and receives only an untyped payload.
     */
    @POST(value = "paperStudent/cancelExamineeStatus")
    @Nullable()
    public Object getCancelExamineeStatus(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Posts a caller-built body and receives only an untyped payload.
     */
    @POST(value = "paperStudent/recordStudentExamineePaperQuestion")
    @Nullable()
    public Object getRecordStudentExamineePaperQuestion(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * One projectId query; the payload is declared as Object, so callers handle its shape
     * themselves.
     */
    @GET(value = "paperStudent/getStudentExamineePaperInformation")
    @Nullable()
    public Object getStudentExamineePaperInformation(@retrofit2.http.Query(value = "projectId")
    @NotNull()
    java.lang.String projectId, @NotNull()
    Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Posts a caller-built body under paperStudent, like handStudyExamPapers does under
     * studyExamRecord; both return untyped payloads.
     */
    @POST(value = "paperStudent/handStudentExamineePapers")
    @Nullable()
    public Object getHandStudentExamineePapers(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Posts a caller-built body and receives only an untyped payload.
     */
    @POST(value = "paperStudent/paperToExam")
    @Nullable()
    public Object paperToExam(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super BaseResp<java.lang.Object>> $completion);

    /**
     * Keyed by studentExamineePaperId and searchType, and returns JoinStudentExamineeResponse.
     * getStudyExamPaperQuestionList returns the same type but is keyed by paperId.
     */
    @GET(value = "paperStudent/getStudentExamRecords")
    @Nullable()
    public Object getStudentExamRecords(@retrofit2.http.Query(value = "studentExamineePaperId")
    @NotNull()
    java.lang.String studentExamineePaperId, @retrofit2.http.Query(value = "searchType")
    @NotNull()
    java.lang.String searchType, @NotNull()
    Continuation<? super BaseResp<JoinStudentExamineeResponse>> $completion);

    @Multipart()
    @POST(value = "paperStudent/analyseVoiceInPrograssNew")
    @Nullable()
    public Object getAnalyseVoiceInPrograssNew(@retrofit2.http.Part()
    @NotNull()
    MultipartBody.Part file, @retrofit2.http.Part(value = "examPaperId")
    @NotNull()
    RequestBody examPaperId, @retrofit2.http.Part(value = "projectId")
    @NotNull()
    RequestBody projectId, @NotNull()
    Continuation<? super BaseResp<AnalyseVoiceIn>> $completion);
}
