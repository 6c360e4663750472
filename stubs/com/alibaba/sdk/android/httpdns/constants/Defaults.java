// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments. This build configures no HTTPDNS server addresses.
package com.alibaba.sdk.android.httpdns.constants;

public final class Defaults {

    public static final String[] PRIMARY_SERVERS = {};
    public static final String[] PRIMARY_EXTRA_SERVERS = {};
    public static final String[] SECONDARY_SERVERS = {};
    public static final String[] SECONDARY_EXTRA_SERVERS = {};

    private Defaults() {
    }
}
