// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments: a set of HTTPDNS servers (addresses with their ports, and extra
// ones) serving one host name.
package com.alibaba.sdk.android.httpdns.config;

import com.alibaba.sdk.android.httpdns.utils.CommonUtil;

public class ServerConfig {

    private final String hostName;

    /** The servers are not contacted by this build (it has no HTTPDNS lookups), only the host name is kept. */
    public ServerConfig(String[] servers, int[] ports, String[] extraServers, int[] extraPorts, String hostName) {
        this.hostName = hostName;
    }

    /** Whether the cached lookups were made for this configuration's host name. */
    public boolean matches(HostCacheSource source) {
        return CommonUtil.isSameHost(hostName, source.getHostName());
    }
}
