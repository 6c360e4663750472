/*
 * Declares one Retrofit suspend endpoint on the station-trade dictionary path. dataType and
 * projectId go out as string queries, and an empty string is still sent rather than dropped. A
 * list of JobIndustryResponse comes back inside BaseResp.
 */
package com.exam.wanghuolou.sesaasui.home.api;

import com.exam.wanghuolou.sesaascommon.network.BaseResp;
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

public interface JobIndustryApi {
    @GET(value = "baseDictionary/getStationTradeList")
    @Nullable()
    public Object getStationTradeList(@retrofit2.http.Query(value = "dataType")
    @NotNull()
    java.lang.String dataType, @retrofit2.http.Query(value = "projectId")
    @NotNull()
    java.lang.String projectId, @NotNull()
    Continuation<? super BaseResp<java.util.List<JobIndustryResponse>>> $completion);
}
