// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments: makes the service of one account.
package com.alibaba.sdk.android.httpdns.core;

import android.content.Context;

import com.alibaba.sdk.android.httpdns.HttpDnsService;

public class ServiceFactory {

    public HttpDnsService create(Context context, String accountId, String secretKey) {
        return new HttpDnsServiceImpl(new HttpDnsConfig(context, accountId), secretKey);
    }
}
