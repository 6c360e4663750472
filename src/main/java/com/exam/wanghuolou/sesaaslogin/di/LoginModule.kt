package com.exam.wanghuolou.sesaaslogin.di

import com.exam.wanghuolou.sesaascommon.network.RetrofitManager
import com.exam.wanghuolou.sesaaslogin.api.LoginApi
import com.exam.wanghuolou.sesaaslogin.repo.LoginRepo
import com.exam.wanghuolou.sesaaslogin.viewmodel.LoginViewModel
import org.koin.dsl.module

/**
 * 登录有关的koin注入
 */
val loginModule = module {
    //网络访问接口
    single<LoginApi> { RetrofitManager.getService(LoginApi::class.java) }
    //repo
    single { LoginRepo(api = get()) }
    //viewmodel
    factory { LoginViewModel(repo = get()) }
}
