/*
 * Both overridden callbacks have empty bodies, so this observer does nothing with a success or an
 * end.
 */
package com.exam.wanghuolou.sesaasui

import android.annotation.SuppressLint
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver

class UnreadNoticeCountObserver : BaseStateObserver<Any>(null) {
    override fun getRespDataEnd() {

    }

    @SuppressLint("SetTextI18n")
    override fun getRespDataSuccess(it: BaseResp<Any>) {

    }
}
