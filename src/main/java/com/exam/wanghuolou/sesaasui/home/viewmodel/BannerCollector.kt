/*
 * Takes each banner list response from a flow, marks it successful, stores it in the view model's
 * bannerList and logs its payload.
 */
package com.exam.wanghuolou.sesaasui.home.viewmodel

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaasui.home.bean.Banner
import com.exam.wanghuolou.sesaasutils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

class BannerCollector(private val viewModel: HomeViewModel) : FlowCollector<BaseResp<List<Banner>>> {
    override suspend fun emit(resp: BaseResp<List<Banner>>) {
        // Marking the state before the assignment means the published response already carries
        // REQUEST_SUCCESS.
        resp.responseState = BaseResp.ResponseState.REQUEST_SUCCESS
        viewModel.bannerList.value = resp
        LogUtil.d("bannerList" + viewModel.bannerList.value?.response)
    }
}
