/*
 * Subclasses BaseStateObserver for a nullable ResponseSuccess payload, passing null to its
 * constructor and overriding the success callback.
 */
package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaaslogin.bean.ResponseSuccess

class AccountByTokenObserver : BaseStateObserver<ResponseSuccess?>(null) {
    override fun getRespDataSuccess(it: BaseResp<ResponseSuccess?>) {

    }
}
