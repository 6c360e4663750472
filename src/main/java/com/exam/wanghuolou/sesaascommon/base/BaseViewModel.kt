/*
 * Runs suspend blocks in viewModelScope and sends any Exception they throw to onError, which does
 * nothing unless a subclass overrides it.
 */
package com.exam.wanghuolou.sesaascommon.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {


    /**
     * 处理异常
     */
    internal open fun onError(e: Exception) {
    }

    /**
     * 启动协程
     */
    fun launch(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

}
