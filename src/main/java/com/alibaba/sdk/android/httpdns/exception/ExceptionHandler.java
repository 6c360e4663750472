/*
 * Acts as an uncaught-exception handler: it logs the failure with the thread name, passes the
 * message to the ErrorReporter singleton when one exists, and prints the stack trace.
 */
package com.alibaba.sdk.android.httpdns.exception;

import com.alibaba.sdk.android.httpdns.report.ErrorReporter;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

/**
 * 使用 ExceptionHandler 捕获未处理的异常并上报
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final void reportException(Throwable throwable) {
        ErrorReporter er = ErrorReporter.getInstance();
        if (er != null) {
            er.reportError(throwable.getMessage());
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Any Exception thrown while logging or reporting is caught and printed, so the handler
        // itself does not throw.
        try {
            HttpDnsLog.logException("Catch an uncaught exception, " + thread.getName() + ", error message: " + throwable.getMessage(), throwable);
            reportException(throwable);
            throwable.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
