// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments: the service of one account, holding its configuration and the
// secret key its signed requests use.
package com.alibaba.sdk.android.httpdns.core;

import com.alibaba.sdk.android.httpdns.HttpDnsService;

public class HttpDnsServiceImpl implements HttpDnsService {

    private final HttpDnsConfig config;
    private String secretKey;

    public HttpDnsServiceImpl(HttpDnsConfig config, String secretKey) {
        this.config = config;
        this.secretKey = secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
