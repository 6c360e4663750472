package com.exam.wanghuolou.sesaascommon.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Fragment base with a view: init then observe run once the view exists; lazyLoad runs on the
 * first resume.
 */
abstract class BaseVMFragment<T : ViewDataBinding> : BaseFragment<T>() {

    private var loaded = false

    abstract fun init()

    abstract fun observe()

    open fun lazyLoad() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observe()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }
}
