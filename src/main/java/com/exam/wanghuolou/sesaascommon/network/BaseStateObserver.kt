package com.exam.wanghuolou.sesaascommon.network

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.Observer

/**
 * Splits a BaseResp by its state: a success with data, or a refusal (Success false with status
 * 200/0), goes to getRespDataSuccess; a plain success without data goes to getRespSuccess; a
 * failure gives getRespDataFiled and its message; all end with getRespDataEnd, and so does a
 * network error.
 */
abstract class BaseStateObserver<T>(val lifecycleScope: LifecycleCoroutineScope? = null) : Observer<BaseResp<T>> {

    override fun onChanged(value: BaseResp<T>) {
        when (value.responseState) {
            BaseResp.ResponseState.REQUEST_START -> {}
            BaseResp.ResponseState.REQUEST_SUCCESS -> {
                if (value.response != null || !value.success) getRespDataSuccess(value) else getRespSuccess()
                getRespDataEnd()
            }
            BaseResp.ResponseState.REQUEST_FAILED -> {
                getRespDataFiled(value)
                getRespExamTipsEnd(value.message)
                getRespDataEnd()
            }
            BaseResp.ResponseState.REQUEST_ERROR -> getRespDataEnd()
        }
    }

    abstract fun getRespDataSuccess(it: BaseResp<T>)

    open fun getRespSuccess() {}

    open fun getRespDataFiled(it: BaseResp<T>) {}

    open fun getRespExamTipsEnd(it: String) {}

    open fun getRespDataEnd() {}
}
