/*
 * Observes a response of any payload type and only checks, on success, that a response body is
 * present.
 */
package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver

class AllowChargeObserver() : BaseStateObserver<Any>(null) {
    override fun getRespDataEnd() {

    }

    override fun getRespDataSuccess(it: BaseResp<Any>) {
        // Throws NullPointerException when the response body is null; otherwise the value is
        // discarded.
        it.response!!
    }


}
