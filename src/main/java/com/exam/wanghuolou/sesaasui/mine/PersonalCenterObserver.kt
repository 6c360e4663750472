/*
 * Observes the personal-center request and stores the returned user through KVUtil.saveUser on
 * success, while the end callback does nothing. The response must be non-null, because !! requires
 * it.
 */
package com.exam.wanghuolou.sesaasui.mine

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse

class PersonalCenterObserver : BaseStateObserver<PersonalCenterResponse>(null) {
    override fun getRespDataEnd() {

    }

    override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponse>) {
        KVUtil.saveUser(it.response!!)
    }
}
