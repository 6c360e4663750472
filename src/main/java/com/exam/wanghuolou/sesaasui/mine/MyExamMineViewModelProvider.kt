/*
 * Supplies the activity's MineViewModel through Koin as a zero-argument function, so it can back a
 * lazy property or be called directly. Each call resolves against the activity's ViewModelStore,
 * which holds the instance for that activity.
 */
package com.exam.wanghuolou.sesaasui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * viewmodel
 */
class MyExamMineViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null
): Function0<MineViewModel> {
    override fun invoke(): MineViewModel {
        // Extras come from extrasProducer when one is given, else from the activity's default
        // creation extras. The scope is the activity's Koin scope, and a null key lets the store
        // key the instance by class.
        return resolveViewModel(
            MineViewModel::class,
            viewModelStore = activity.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
