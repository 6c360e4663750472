/*
 * Collects the project's banner flow into a BannerCollector, suspending until the flow completes.
 */
package com.exam.wanghuolou.sesaasui.home.viewmodel

class BannerLoader(private val viewModel: HomeViewModel, private val projectId: String) {
    suspend fun load() {
        viewModel.repo.getBannerByFlow(projectId).collect(BannerCollector(viewModel))
    }
}
