/*
 * Callable suspend block that asks the fragment's home view model for an article list.
 */
package com.exam.wanghuolou.sesaasui

import kotlinx.coroutines.CoroutineScope

class ArticleListRequest(val fragment: HomeFragment, val projectId: String?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // projectId must be non-null here, or !! throws before any request is made.
        fragment.homeViewModel.getArticleList(1, "", projectId!!, 1, 5)
    }
}
