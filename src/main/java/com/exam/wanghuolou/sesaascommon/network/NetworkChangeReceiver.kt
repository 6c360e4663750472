/*
 * Reports on each broadcast whether the active network declares internet capability, through a
 * callback that does nothing by default.
 */
package com.exam.wanghuolou.sesaascommon.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

// 定义一个可选的回调函数类型
class NetworkChangeReceiver(private val onNetworkChange: (Boolean) -> Unit = {}) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context skips the callback entirely.
        if (context != null) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // No active network gives null capabilities and reports false; true means only that
            // internet capability is declared, not that the connection is validated.
            val isConnected = networkInfo != null && networkInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            onNetworkChange(isConnected)
        }
    }
}
