/*
 * Watches the personal-center request and saves the returned profile through KVUtil.saveUser.
 */
package com.exam.wanghuolou.sesaasui

import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse

/**
 * 个人信息（由HomeFragment获取个人信息使用）
 */
class PersonalCenterObserver :
    BaseStateObserver<PersonalCenterResponse>(null) {

    /**
     * Nothing needs doing when the request ends.
     */
    override fun getRespDataEnd() {
    }

    override fun getRespDataSuccess(it: BaseResp<PersonalCenterResponse>) {
        // The !! throws if a success carries no response.
        KVUtil.saveUser(it.response!!)
    }
}
