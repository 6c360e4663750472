// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments: the host name the cached lookups were made for; it is saved with
// the configuration (then it is the configuration's current host name) and read back when the configuration loads.
package com.alibaba.sdk.android.httpdns.config;

import android.content.SharedPreferences;

import com.alibaba.sdk.android.httpdns.core.HttpDnsConfig;

public class HostCacheSource implements Persistable {

    private static final String KEY = "cache_host_name";

    private final HttpDnsConfig config;
    private String hostName = "";

    public HostCacheSource(HttpDnsConfig config) {
        this.config = config;
    }

    public String getHostName() {
        return hostName;
    }

    @Override
    public void saveTo(SharedPreferences.Editor editor) {
        hostName = config.getHostName();
        editor.putString(KEY, hostName);
    }

    @Override
    public void loadFrom(SharedPreferences preferences) {
        hostName = preferences.getString(KEY, "");
    }
}
