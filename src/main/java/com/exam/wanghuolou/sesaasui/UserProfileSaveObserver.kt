/*
 * Stores a successfully received personal centre response as the current user through KVUtil; the
 * end callback does nothing.
 */
package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse

class UserProfileSaveObserver : BaseStateObserver<PersonalCenterResponse>(null) {
    override fun getRespDataEnd() {

    }
    override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponse>) {
        // A null response body throws NullPointerException and nothing is saved.
        KVUtil.saveUser(it.response!!)
    }
}
