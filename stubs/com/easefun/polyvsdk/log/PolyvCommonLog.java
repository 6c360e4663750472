// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): writes to the Android log.
package com.easefun.polyvsdk.log;

import android.util.Log;

public final class PolyvCommonLog {

    private static final String TAG = "PolyvSDK";

    private PolyvCommonLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void exception(Throwable t) {
        Log.e(TAG, Log.getStackTraceString(t));
    }
}
