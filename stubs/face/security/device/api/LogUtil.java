// Stands in for the face-verification SDK's device LogUtil (face.security.device.api, not served by a registry).
package face.security.device.api;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "FaceSecurity";

    private LogUtil() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
