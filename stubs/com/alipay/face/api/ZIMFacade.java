// Stands in for ZIMFacade of the face-verification SDK (com.alipay.face.api, not served by a registry).
// getMetaInfos collects the device description the verification service asks for. The verification service itself
// cannot be reached from this build, so verify answers, on the main thread through the caller's callback, as an
// unreachable service does: a failed verification with CODE_NETWORK_FAIL.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {

    static final int CODE_NETWORK_FAIL = 2006;

    ZIMFacade() {
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            String version = "";
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = info.versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
                // the app's own package is always installed
            }
            meta.put("appVersion", version);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void setCustomUIConfig(int type, String configPath) {
        // the verification screen this configures is never shown: the service cannot be reached
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, final ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.response(new ZIMResponse(CODE_NETWORK_FAIL, "verification service unreachable")));
    }
}
