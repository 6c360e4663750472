// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments: writes to the Android log.
package com.alibaba.sdk.android.httpdns.log;

import android.util.Log;

public final class HttpDnsLog {

    private static final String TAG = "httpdns";

    private HttpDnsLog() {
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void logException(String msg, Throwable throwable) {
        Log.e(TAG, msg, throwable);
    }
}
