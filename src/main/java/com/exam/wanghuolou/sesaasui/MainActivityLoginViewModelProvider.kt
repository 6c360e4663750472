/*
 * Callable factory that fetches LoginViewModel from Koin and stores it in the supplied activity's
 * ViewModelStore, so the activity's lifecycle governs the instance.
 */
package com.exam.wanghuolou.sesaasui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.exam.wanghuolou.sesaaslogin.viewmodel.LoginViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class MainActivityLoginViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // No key is passed; extras come from the optional producer or else the activity defaults,
        // and the activity's Koin scope resolves dependencies using the qualifier and parameters.
        return resolveViewModel(
            LoginViewModel::class, activity.viewModelStore, null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier,
            activity.getKoinScope(), parameters
        )
    }
}
