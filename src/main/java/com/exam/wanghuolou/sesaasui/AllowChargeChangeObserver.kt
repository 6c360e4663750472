/*
 * Ignores every response of any payload type: both the success and end callbacks are empty, and
 * the base class receives null.
 */
package com.exam.wanghuolou.sesaasui

import android.annotation.SuppressLint
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver

class AllowChargeChangeObserver : BaseStateObserver<Any>(null) {
    override fun getRespDataEnd() {

    }

    @SuppressLint("SetTextI18n")
    override fun getRespDataSuccess(it: BaseResp<Any>) {
    }
}
