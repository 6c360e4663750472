// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments: one worker thread for lookups, one low-priority thread for
// background work.
package com.alibaba.sdk.android.httpdns.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    public static ExecutorService createExecutor() {
        return Executors.newSingleThreadExecutor(r -> new Thread(r, "httpdns"));
    }

    public static ExecutorService createBackgroundExecutor() {
        return Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "httpdns-background");
            thread.setPriority(Thread.MIN_PRIORITY);
            return thread;
        });
    }
}
