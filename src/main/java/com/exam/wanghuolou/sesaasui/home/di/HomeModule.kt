/*
 * Declares the Koin graph for the home screen: a Retrofit-built HomeApi feeds one HomeRepo, which
 * feeds each HomeViewModel.
 */
package com.exam.wanghuolou.sesaasui.home.di

import com.exam.wanghuolou.sesaascommon.network.RetrofitManager
import com.exam.wanghuolou.sesaasui.home.api.HomeApi
import com.exam.wanghuolou.sesaasui.home.repo.HomeRepo
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeModule = module {
    single { RetrofitManager.getService(HomeApi::class.java) }
    single { HomeRepo(get()) }
    // The viewModel scope ties each instance to its Android owner, unlike the singletons above.
    viewModel { HomeViewModel(get()) }
}
