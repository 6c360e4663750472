// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments. The reporting service cannot be reached from this build, so errors
// go to the HTTPDNS log.
package com.alibaba.sdk.android.httpdns.report;

import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

public final class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void reportError(String message) {
        HttpDnsLog.logError("report: " + message);
    }
}
