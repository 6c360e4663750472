/*
 * Resolves MineViewModel for an activity via Koin each time this factory function is invoked. The
 * activity's ViewModelStore, its Koin scope and the chosen creation extras are read at call time,
 * not at construction, and resolveViewModel then returns the view model held in that store or
 * creates and stores one.
 */
package com.exam.wanghuolou.sesaasui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.exam.wanghuolou.sesaasui.mine.viewmodel.MineViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ExamInterfaceActivityMineViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = activity
        val viewModelStore = owner.viewModelStore
        // Falls back to the activity's default creation extras if extrasProducer is null or yields
        // null.
        val creationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val koinScope = owner.getKoinScope()

        return resolveViewModel(
            MineViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
