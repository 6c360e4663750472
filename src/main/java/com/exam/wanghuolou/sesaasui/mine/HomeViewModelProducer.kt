/*
 * Supplies HomeViewModel through Koin when invoked. It resolves the view model in the activity's
 * ViewModelStore, which keeps one instance across calls from the same activity. Creation extras
 * come from extrasProducer when it is given, otherwise from the activity's defaults. The
 * qualifier, Koin scope and parameters are passed through unchanged.
 */
package com.exam.wanghuolou.sesaasui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * 这是一个包含MVVM项目的ViewModel构造生产类
 */
internal class HomeViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        return (resolveViewModel(
            HomeViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        ))
    }
}
