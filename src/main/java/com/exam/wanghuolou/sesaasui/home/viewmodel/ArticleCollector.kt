/*
 * Receives each article response from a flow, marks it as a successful request and publishes it
 * through the view model's article holder.
 */
package com.exam.wanghuolou.sesaasui.home.viewmodel

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaasui.home.bean.ArticleDetail
import com.exam.wanghuolou.sesaasutils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

class ArticleCollector(
    private val viewModel: HomeViewModel,
    private val startTime: Long
) : FlowCollector<BaseResp<ArticleDetail>> {
    override suspend fun emit(resp: BaseResp<ArticleDetail>) {
        resp.responseState = BaseResp.ResponseState.REQUEST_SUCCESS
        viewModel.article.value = resp
        // Logs the elapsed milliseconds since the startTime supplied by the caller, such as
        // ArticleLoader.
        LogUtil.d("Time: " + (System.currentTimeMillis() - startTime))
    }
}
