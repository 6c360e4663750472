package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaasutils.LogUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 首页数据刷新（由HomeFragment的activityResultLauncher回调时调用）
 */
suspend fun refreshHomeData(
    scope: CoroutineScope,
    projectId: String?,
    fragment: HomeFragment
) {
    try {
        // A null projectId is sent to both requests as an empty string.
        val projectIdStr = projectId ?: ""
        // Both requests start before either is awaited, so they run concurrently. An exception
        // from either await is caught below and shown as a toast; cancellation is rethrown.
        val articleListDeferred = scope.async {
            fragment.homeViewModel.getArticleList(
                type = 1,
                id = "",
                projectId = projectIdStr,
                pageIndex = 1,
                pageSize = 5
            )
        }

        val bannerListDeferred = scope.async {
            fragment.homeViewModel.getBannerList(projectId = projectIdStr)
        }

        articleListDeferred.await()
        bannerListDeferred.await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ToastUtil.showMsg("更新数据时发生错误: ${e.message}")
        LogUtil.i("UpdateErrorError updating data", e)
    }
}
