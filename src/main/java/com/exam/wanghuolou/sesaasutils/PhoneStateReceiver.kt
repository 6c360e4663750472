/*
 * Listens for phone-state broadcasts and shows a toast for each call stage. Ringing shows the
 * incoming number, off-hook shows that the call was answered, and idle shows that the call ended.
 */
package com.exam.wanghuolou.sesaasutils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.exam.wanghuolou.sesaascommon.util.ToastUtil

class PhoneStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        // A null intent or any other action is ignored.
        if (intent != null && intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
            // If the extra is absent this is null, and the string concatenation below prints
            // "null".
            val incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)

            // Any state other than these three shows nothing.
            if (state == TelephonyManager.EXTRA_STATE_RINGING) {

                // 处理来电逻辑
                ToastUtil.showMsg("来电: " + incomingNumber)

            } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {

                // 处理接听电话逻辑
                ToastUtil.showMsg("电话已应答")

            } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {

                // 处理电话挂断逻辑
                ToastUtil.showMsg("通话结束")

            }

        }
    }
}
