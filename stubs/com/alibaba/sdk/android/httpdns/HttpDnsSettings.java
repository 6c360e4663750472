// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments.
package com.alibaba.sdk.android.httpdns;

public final class HttpDnsSettings {

    private HttpDnsSettings() {
    }

    /** Tells the service about the current network. */
    public interface NetworkDetector {
    }
}
