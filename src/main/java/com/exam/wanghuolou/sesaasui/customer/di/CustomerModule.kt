/*
 * Registers with Koin a Retrofit-built CustomerApi and one shared CustomerRepo on top of it, which
 * feeds the view model.
 */
package com.exam.wanghuolou.sesaasui.customer.di

import com.exam.wanghuolou.sesaascommon.network.RetrofitManager
import com.exam.wanghuolou.sesaasui.customer.api.CustomerApi
import com.exam.wanghuolou.sesaasui.customer.repo.CustomerRepo
import com.exam.wanghuolou.sesaasui.customer.viewmodel.CustomerViewModel
import org.koin.dsl.module

/**
 *
 *@类介绍: 客服依赖注入模块
 */

val customerModule = module {
    single <CustomerApi>{ RetrofitManager.getService(CustomerApi::class.java) }
    single { CustomerRepo(get()) }
    // factory builds a new view model for each lookup.
    factory{ CustomerViewModel(get()) }
}
