// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments: the service handed out when there is no context or account.
package com.alibaba.sdk.android.httpdns.core;

import com.alibaba.sdk.android.httpdns.HttpDnsService;

public class NullHttpDnsService implements HttpDnsService {
}
