/*
 * Handles the token refresh reply: only a success flag of exactly true stores the new token and
 * expiry in KVUtil.
 */
package com.exam.wanghuolou.sesaasui

import com.alibaba.android.arouter.launcher.ARouter
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.BaseStateObserver
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaascommon.util.ToastUtil
import com.exam.wanghuolou.sesaaslogin.bean.ResponseCode
import com.exam.wanghuolou.sesaasutils.AppSesaasUtils

/**
 * 刷新token，失败则清除缓存并跳转登录
 */
class TokenRefreshObserver : BaseStateObserver<ResponseCode?>(null) {
    override fun getRespDataSuccess(it: BaseResp<ResponseCode?>) {
        // A null response or a null success flag both fall into the failure branch.
        if (it.response?.success==true) {
            KVUtil.put("user_token", it.response?.token)
            // expiresIn is saved as a string, so a null value is stored as "null".
            KVUtil.put("user_expiresin", it.response?.expiresIn.toString())
        } else {
            ToastUtil.showMsg(it.message)
            AppSesaasUtils.mClearLocalCacheMmkv()
            ARouter.getInstance().build("/login/LoginActivity").navigation()
        }
    }
}
