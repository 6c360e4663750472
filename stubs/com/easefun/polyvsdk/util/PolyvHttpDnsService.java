// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): the HTTPDNS session PolyvSDKClient hands out.
// c() and k() are the names the SDK's own code (committed video/PolyvNetLogInfo.java) calls them by.
package com.easefun.polyvsdk.util;

import java.util.UUID;

public final class PolyvHttpDnsService {

    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    /** The session id of this process's HTTPDNS session. */
    public String c() {
        return sessionId;
    }

    /** Whether DNS optimisation (HTTPDNS results preferred) is on: it is off while HTTPDNS is disabled. */
    public boolean k() {
        return PolyvDnsUtil.checkEnableHttpDns();
    }
}
