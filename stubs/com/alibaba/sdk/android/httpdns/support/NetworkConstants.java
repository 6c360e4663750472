// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments: the server ports, one per address in Defaults (none).
package com.alibaba.sdk.android.httpdns.support;

public final class NetworkConstants {

    public static final int[] DEFAULT_PORTS = {};

    private NetworkConstants() {
    }
}
