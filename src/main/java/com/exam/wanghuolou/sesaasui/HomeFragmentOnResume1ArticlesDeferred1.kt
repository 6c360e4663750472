package com.exam.wanghuolou.sesaasui

import kotlinx.coroutines.CoroutineScope

class HomeFragmentOnResume1ArticlesDeferred1(val fragment: HomeFragment, val projectId: String?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null projectId throws before any request is made.
        fragment.homeViewModel.getArticleList(1, "", projectId!!, 1, 5)
    }
}
