// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): a URL a request is sent to.
package com.easefun.polyvsdk.net;

import com.easefun.polyvsdk.util.PolyvDnsUtil;

public class PolyvNetUrlVO {

    private final String originUrl;

    public PolyvNetUrlVO(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getUrlHost() {
        return PolyvDnsUtil.getUrlHost(originUrl);
    }
}
