/*
 * Hands out one HttpDnsService per account id and caches it in a map, so repeated calls with the
 * same id return the same instance. Bad input, a null context or an empty account id, is logged
 * and gets the shared NullHttpDnsService, which is not cached.
 */
package com.alibaba.sdk.android.httpdns.core;

import android.content.Context;

import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import java.util.HashMap;

public class ServiceManager {

    public final ServiceFactory serviceFactory;
    public final HashMap<String, HttpDnsService> services;
    public final NullHttpDnsService emptyService;

    public ServiceManager(ServiceFactory factory) {
        emptyService = new NullHttpDnsService();
        serviceFactory = factory;
        services = new HashMap<String, HttpDnsService>();
    }

    public HttpDnsService getService(Context context, String accountId, String secretKey) {
        if (context == null) {
            HttpDnsLog.logError("init httpdns with null context!!");
            return emptyService;
        }

        if (accountId == null || accountId.equals("")) {
            HttpDnsLog.logError("init httpdns with emtpy account!!");
            return emptyService;
        }

        HttpDnsService service = services.get(accountId);
        if (service == null) {
            service = serviceFactory.create(context, accountId, secretKey);
            services.put(accountId, service);
        } else {
            // A cached service is reused as is, but a HttpDnsServiceImpl gets the newly passed
            // secret key.
            if (service instanceof HttpDnsServiceImpl) {
                ((HttpDnsServiceImpl) service).setSecretKey(secretKey);
            }
        }

        return service;
    }

}
