/*
 * Requests the station trade list in a coroutine and lets the repository write the outcome into a
 * state holder this view model exposes.
 */
package com.exam.wanghuolou.sesaasui.home.viewmodel

import com.exam.wanghuolou.sesaascommon.base.BaseViewModel
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse
import com.exam.wanghuolou.sesaasui.home.repo.JobIndustryRepo

class JobIndustryViewModel(private val repo: JobIndustryRepo) : BaseViewModel() {
    /**
     * The same holder is passed to each request, so later results land in this one instance.
     */
    var listJobIndustryResponse: RespStateData<List<JobIndustryResponse>> = RespStateData()

    fun getStationTradeList(type: String, projectId: String) {
        launch {
            // The repository fills the holder; nothing is returned here.
            repo.getStationTradeList(type, projectId, listJobIndustryResponse)
        }
    }
}
