/*
 * Receives WeChat's payment result. onCreate and onNewIntent both pass the incoming intent to the
 * app's WeChat API handler, with this screen as the event handler. onResp posts a PayEvent to the
 * default EventBus and closes the screen.
 */
package com.exam.wanghuolou.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.exam.wanghuolou.SesaasApp
import com.exam.wanghuolou.sesaasui.mine.bean.PayEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import org.greenrobot.eventbus.EventBus

/**
 * 微信支付回调: WeChat starts this screen with the pay answer; the answer goes to the paying screen as PayEvent.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SesaasApp.getWXManager()?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that a later getIntent returns the newest answer, not the first one.
        setIntent(intent)
        SesaasApp.getWXManager()?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        // Only errCode 0 counts as paid. Any other code posts false.
        EventBus.getDefault().post(PayEvent(resp.errCode == 0))
        finish()
    }
}
