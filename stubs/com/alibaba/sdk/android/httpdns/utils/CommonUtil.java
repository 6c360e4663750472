// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments.
package com.alibaba.sdk.android.httpdns.utils;

import java.util.Objects;

public final class CommonUtil {

    private CommonUtil() {
    }

    /** Host names compare without case; null and "" are the same (no host). */
    public static boolean isSameHost(String a, String b) {
        String x = a == null ? "" : a;
        String y = b == null ? "" : b;
        return x.equalsIgnoreCase(y);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
