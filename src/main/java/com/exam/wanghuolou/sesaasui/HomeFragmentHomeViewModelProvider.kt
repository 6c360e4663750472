/*
 * Resolves a HomeViewModel through Koin each time it is invoked. The owner producer supplies the
 * ViewModelStore. Extras come from the extras producer, or else the fragment's default creation
 * extras. The qualifier, parameters and the fragment's Koin scope select the definition.
 */
package com.exam.wanghuolou.sesaasui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.exam.wanghuolou.sesaasui.home.viewmodel.HomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class HomeFragmentHomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val parameters: ParametersDefinition?
): Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return resolveViewModel(
            HomeViewModel::class,
            (ownerProducer() as ViewModelStoreOwner).viewModelStore,
            key = null,
            extras = (extrasProducer?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
