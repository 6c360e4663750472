/*
 * Returns the wrapped fragment, serving as a view-model owner producer.
 */
package com.exam.wanghuolou.sesaasui

import androidx.fragment.app.Fragment

class HomeFragmentCustomerViewModelOwner(
    private val fragment: Fragment
): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
