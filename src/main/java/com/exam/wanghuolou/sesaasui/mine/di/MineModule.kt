/*
 * Registers the mine feature's Koin wiring: RetrofitManager builds the MineApi service, which
 * feeds one shared MineRepo that every MineViewModel receives.
 */
package com.exam.wanghuolou.sesaasui.mine.di

import com.exam.wanghuolou.sesaascommon.network.RetrofitManager
import com.exam.wanghuolou.sesaasui.mine.api.MineApi
import com.exam.wanghuolou.sesaasui.mine.repo.MineRepo
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import org.koin.dsl.module

val mineModule = module {
    /**
     * 容器中先填充一个MineApi实例,使用网络层的RetrofitManager
     */
    single {
        RetrofitManager.getService(MineApi::class.java)
    }

    /**
     * 容器中填充一个MineRepo实例,使用MineApi
     */
    single {
        MineRepo(get())
    }

    /**
     * 容器中填充一个MineViewModel实例,使用MineRepo
     */
    factory {
        // factory, unlike single, builds a fresh MineViewModel on each request.
        MineViewModel(get())
    }
}
