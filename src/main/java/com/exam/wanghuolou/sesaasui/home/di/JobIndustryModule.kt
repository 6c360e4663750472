/*
 * Koin module for the job-industry feature, resolved in order: API service, then repository, then
 * view model.
 */
package com.exam.wanghuolou.sesaasui.home.di

import com.exam.wanghuolou.sesaascommon.network.RetrofitManager
import com.exam.wanghuolou.sesaasui.home.api.JobIndustryApi
import com.exam.wanghuolou.sesaasui.home.repo.JobIndustryRepo
import com.exam.wanghuolou.sesaasui.home.viewmodel.JobIndustryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val jobIndustryModule = module {
    single { RetrofitManager.getService(JobIndustryApi::class.java) }
    // get() resolves the JobIndustryApi singleton declared above, so the repository and any other
    // consumer share one service instance.
    single { JobIndustryRepo(get()) }
    viewModel { JobIndustryViewModel(get()) }
}
