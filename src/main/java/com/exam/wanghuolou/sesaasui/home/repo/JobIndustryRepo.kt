/*
 * Fetches the station trade list for a type and project by handing the call to BaseRepository's
 * dealResp along with a caller-supplied state holder.
 */
package com.exam.wanghuolou.sesaasui.home.repo

import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.home.api.JobIndustryApi
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse

class JobIndustryRepo(private val api: JobIndustryApi) : BaseRepository() {

    suspend fun getStationTradeList(
        type: String, projectId: String,
        data: RespStateData<List<JobIndustryResponse>>
    ) {
        // The request goes in as a lambda for dealResp to run; this method returns nothing, so
        // callers read the outcome through data.
        dealResp({ api.getStationTradeList(type, projectId) }, data)
    }
}
