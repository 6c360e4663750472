/*
 * Callable suspend block that asks the fragment's home view model for a banner list.
 */
package com.exam.wanghuolou.sesaasui

import kotlinx.coroutines.CoroutineScope

class BannerListRequest(val fragment: HomeFragment, val projectId: String?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null projectId throws NullPointerException before the view model is reached.
        fragment.homeViewModel.getBannerList(projectId!!)
    }
}
