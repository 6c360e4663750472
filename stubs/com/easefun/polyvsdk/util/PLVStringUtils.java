// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry).
package com.easefun.polyvsdk.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class PLVStringUtils {

    private PLVStringUtils() {
    }

    /** Appends key=value (value URL-encoded) to the url's query. */
    public static String appendQueryParam(String url, String key, String value) {
        try {
            String encoded = URLEncoder.encode(value == null ? "" : value, "UTF-8");
            return url + (url.contains("?") ? "&" : "?") + key + "=" + encoded;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
