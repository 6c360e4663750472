/*
 * Forwards each customer-service request to CustomerApi via BaseRepository's dealResp, handing it
 * the call wrapped in a lambda together with the caller's RespStateData holder.
 */
package com.exam.wanghuolou.sesaasui.customer.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.customer.api.CustomerApi
import com.exam.wanghuolou.sesaasui.customer.bean.CustomerResponse
import com.exam.wanghuolou.sesaasui.customer.bean.FragmentCustomerResponse
import com.exam.wanghuolou.sesaasui.mine.bean.StudyCollectionQuestionsList
import okhttp3.RequestBody

/**
 * api is the single Retrofit service registered in the Koin module.
 */
class CustomerRepo(private val api: CustomerApi) : BaseRepository() {
    suspend fun getGetQuestionAnswerTypeList(data: RespStateData<List<CustomerResponse>>) {
        // Nothing is returned; outcomes reach the caller only through data.
        dealResp({ api.getGetQuestionAnswerTypeList() }, data)
    }

    suspend fun getGetQuestionAnswerInfoListPage(
        qaTypeID: String,
        name: String,
        isRecommend: String,
        data: RespStateData<FragmentCustomerResponse>
    ) {
        // The three filter strings pass unchanged to the api call.
        dealResp(
            { api.getGetQuestionAnswerInfoListPage(qaTypeID, name, isRecommend) },
            data
        )
    }

    //添加咨询信息
    suspend fun getAddOnlineMessage(body: RequestBody, data: RespStateData<Any>) {
        // body arrives already encoded as an OkHttp RequestBody.
        dealResp({ api.getAddOnlineMessage(body) }, data)
    }

    suspend fun getStudyCollectionQuestionsList(
        qstudentLearnRecordId: String,
        projectId: String,
        data: RespStateData<List<StudyCollectionQuestionsList>>
    ) {
        // Reuses the StudyCollectionQuestionsList bean from the mine package for its result.
        dealResp(
            { api.getStudyCollectionQuestionsList(qstudentLearnRecordId, projectId) },
            data
        )
    }

}
