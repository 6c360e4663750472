// Stands in for Umeng's MobclickAgent (com.umeng.umsdk:common, not served by a registry). The analytics service
// cannot be reached from this build, so events are written to the log instead of being sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i(TAG, "event " + eventId + " " + map);
    }

    public static void onProfileSignOff() {
        Log.i(TAG, "profile sign off");
    }
}
