// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry).
package com.easefun.polyvsdk.video;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class PolyvVideoUtil {

    private PolyvVideoUtil() {
    }

    /** URL-safe Base64 of the text's UTF-8 bytes, without line breaks. */
    public static String base64Encoder(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
