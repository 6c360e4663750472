/*
 * Wires Koin bindings in a chain: the Retrofit API service feeds the repository, which feeds the
 * view model.
 */
package com.exam.wanghuolou.sesaasregister.di

import com.exam.wanghuolou.sesaascommon.network.RetrofitManager
import com.exam.wanghuolou.sesaasregister.api.RegisterApi
import com.exam.wanghuolou.sesaasregister.repo.RegisterRepo
import com.exam.wanghuolou.sesaasregister.viewmodel.RegisterViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val registerModule: Module = module {

    single {
        RetrofitManager.getService(RegisterApi::class.java)
    }

    single {
        RegisterRepo(get())
    }

    // factory builds a new view model on each request, unlike the two singletons above.
    factory {
        RegisterViewModel(get())
    }
}
