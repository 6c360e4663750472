package com.exam.wanghuolou.sesaasutils

import android.util.Log

object LogUtil {
    private const val TAG = "wanghuolou"
    var enabled = true

    fun i(msg: String) { if (enabled) Log.i(TAG, msg) }
    fun i(msg: String, tr: Throwable) { if (enabled) Log.i(TAG, msg, tr) }
    fun d(msg: String) { if (enabled) Log.d(TAG, msg) }
    fun e(msg: String) { if (enabled) Log.e(TAG, msg) }
}

/** Logs this text under the given tag, e.g. "onPageFinished".e(TAG). */
fun String.e(tag: String) { if (LogUtil.enabled) Log.e(tag, this) }
