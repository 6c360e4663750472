package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver

/**
 * Observer whose success path does nothing; BaseStateObserver receives null.
 */
class CertificationHmtStateObserver : BaseStateObserver(null) {

    override fun getRespDataSuccess(it: BaseResp<*>) {
        // Nothing to do with the response
    }
}
