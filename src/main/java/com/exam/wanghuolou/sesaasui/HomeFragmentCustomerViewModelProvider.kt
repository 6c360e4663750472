/*
 * Function object that resolves CustomerViewModel through Koin for a fragment, placing the
 * instance in whichever ViewModelStore the owner producer returns.
 */
package com.exam.wanghuolou.sesaasui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.exam.wanghuolou.sesaasui.customer.viewmodel.CustomerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class HomeFragmentCustomerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // ownerProducer is called on every invoke; when no extras producer is given, the
        // fragment's default creation extras are used, no explicit key is passed, and dependencies
        // come from the fragment's Koin scope.
        return resolveViewModel(
            CustomerViewModel::class, ownerProducer().viewModelStore, null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier,
            fragment.getKoinScope(), parameters
        )
    }
}
