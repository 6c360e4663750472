/*
 * Feeds a project's article flow into an ArticleCollector.
 */
package com.exam.wanghuolou.sesaasui.home.viewmodel

class ArticleLoader(
    private val viewModel: HomeViewModel,
    private val projectId: String,
    private val startTime: Long
) {
    suspend fun load() {
        // collect suspends until the flow ends, so load returns after every emission is published.
        viewModel.repo.getArticleByFlow(1, "", projectId, 1, 5)
            .collect(ArticleCollector(viewModel, startTime))
    }
}
