// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments: the service object one account gets.
package com.alibaba.sdk.android.httpdns;

public interface HttpDnsService {
}
