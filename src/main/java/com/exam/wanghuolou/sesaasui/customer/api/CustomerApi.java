/*
 * Declares four Retrofit endpoints: question-and-answer types and entries, posting an online
 * message, and listing collected study questions. Each method is a Kotlin suspend function seen
 * from Java. The trailing Continuation receives a BaseResp whose payload type is set per method,
 * and the Object return carries either that result or the suspension marker.
 */
package com.exam.wanghuolou.sesaasui.customer.api;

import com.exam.wanghuolou.sesaasui.customer.bean.CustomerResponse;
import com.exam.wanghuolou.sesaasui.customer.bean.FragmentCustomerResponse;
import com.exam.wanghuolou.sesaasui.mine.bean.StudyCollectionQuestionsList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

public interface CustomerApi {
    @GET("questionAnswer/getQuestionAnswerTypeList")
    @Nullable()
    public Object getGetQuestionAnswerTypeList(@NotNull kotlin.coroutines.Continuation<? super com.exam.wanghuolou.sesaascommon.network.BaseResp<java.util.List<CustomerResponse>>> $completion);

    /**
     * All three queries are non-null strings. An empty name still sends name= because Retrofit
     * drops a query only when its value is null.
     */
    @GET("questionAnswer/getQuestionAnswerInfoListPage")
    @Nullable()
    public Object getGetQuestionAnswerInfoListPage(@retrofit2.http.Query(value = "qaTypeId")
    @NotNull()
    java.lang.String qaTypeId, @retrofit2.http.Query(value = "name")
    @NotNull()
    java.lang.String name, @retrofit2.http.Query(value = "isRecommend")
    @NotNull()
    java.lang.String isRecommend, @NotNull kotlin.coroutines.Continuation<? super com.exam.wanghuolou.sesaascommon.network.BaseResp<FragmentCustomerResponse>> $completion);

    /**
     * The RequestBody goes out unchanged, with the Content-Type the caller gave it. Only the
     * BaseResp wrapper comes back typed.
     */
    @retrofit2.http.POST(value = "studentMessage/addOnlineMessage")
    @Nullable()
    public Object getAddOnlineMessage(@retrofit2.http.Body()
    @NotNull()
    RequestBody body, @NotNull()
    Continuation<? super com.exam.wanghuolou.sesaascommon.network.BaseResp<java.lang.Object>> $completion);
    
    @GET(value = "studyExamRecord/getStudyCollectionQuestionsList")
    @Nullable()
    public Object getStudyCollectionQuestionsList(@retrofit2.http.Query(value = "studentLearnRecordId")
    @NotNull()
    java.lang.String studentLearnRecordId, @retrofit2.http.Query(value = "projectId")
    @NotNull()
    java.lang.String projectId, @NotNull()
    Continuation<? super com.exam.wanghuolou.sesaascommon.network.BaseResp<java.util.List<StudyCollectionQuestionsList>>> $completion);
}
