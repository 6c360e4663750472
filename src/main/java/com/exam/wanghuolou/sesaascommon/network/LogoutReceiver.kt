/*
 * Passes a logout broadcast on to the receiving context, but only when that context implements
 * LogoutListener.
 */
package com.exam.wanghuolou.sesaascommon.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LogoutReceiver : BroadcastReceiver() {
    interface LogoutListener {
        fun onLogout()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent!!.action == "com.exam.wanghuolou.ACTION_LOGOUT") {
            // Any other context ignores the broadcast, as does any action other than the logout
            // action.
            if (context is LogoutListener) {
                context.onLogout()
            }
        }
    }
}
