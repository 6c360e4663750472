/*
 * Observer for a request whose successful response is ignored; it passes null to the
 * BaseStateObserver constructor.
 */
package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver

class CertificationHmtStateObserver : BaseStateObserver<Any>(null) {

    override fun getRespDataSuccess(it: BaseResp<Any>) {
        // Nothing to do with the response
    }
}
