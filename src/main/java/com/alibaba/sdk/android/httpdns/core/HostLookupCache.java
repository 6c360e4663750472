/*
 * Records which hosts have a lookup running per IP type, so a second request for the same host is
 * not sent while one is running. It works like a latch cache without any waiting: tryAcquire
 * either claims the host or refuses, and release frees it. A "both" lookup and single-type lookups
 * also block each other. State is split by cache key, and a null key uses one shared default
 * state.
 */
package com.alibaba.sdk.android.httpdns.core;

import com.alibaba.sdk.android.httpdns.RequestIpType;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 记录正在进行的解析，避免同一域名重复请求
 */
public class HostLookupCache {
    public static class HostLookupState {
        public final HashSet<String> v4Ips = new HashSet<String>();
        public final HashSet<String> v6Ips = new HashSet<String>();
        public final HashSet<String> bothIps = new HashSet<String>();
        public final Object lock = new Object();

        /**
         * Removes the host from the set for its type under lock; an unknown type does nothing, and
         * a host that is not marked is also left alone.
         */
        public void release(String host, RequestIpType ipType) {
            HashSet<String> ipset;
            switch (ipType) {
                case both:
                    ipset = bothIps;
                    break;
                case v6:
                    ipset = v6Ips;
                    break;
                case v4:
                    ipset = v4Ips;
                    break;
                default:
                    return;
            }

            synchronized (lock) {
                ipset.remove(host);
            }
        }

        /**
         * Rules per type: v4 or v6 is refused while that same type or "both" is running. "both" is
         * refused while "both" runs, or while v4 and v6 are both running. For example, with only
         * v4 running, a "both" request is still claimed, and from then on new v4 and v6 requests
         * are refused.
         */
        public boolean tryAcquire(String host, RequestIpType ipType) {
            if (ipType == RequestIpType.both) {
                if (bothIps.contains(host)) {
                    return false; // 正在查询
                }

                // 只有v4、v6都在查询，才不请求both解析
                if (v4Ips.contains(host) && v6Ips.contains(host)) {
                    return false;
                }

                synchronized (lock) {
                    // The same conditions are checked again under lock, so the check and the add
                    // happen as one step against a concurrent tryAcquire.
                    if (!bothIps.contains(host) && !(v4Ips.contains(host) && v6Ips.contains(host))) {
                        bothIps.add(host);
                        return true;
                    }
                }
            } else if (ipType == RequestIpType.v4) {
                if (v4Ips.contains(host)) {
                    return false; // 正在查询
                }

                // both正在查询，暂不请求v4解析
                if (bothIps.contains(host)) {
                    return false;
                }

                synchronized (lock) {
                    if (!v4Ips.contains(host) && !bothIps.contains(host)) {
                        v4Ips.add(host);
                        return true;
                    }
                }
            } else if (ipType == RequestIpType.v6) {
                if (v6Ips.contains(host)) {
                    return false; // 正在查询
                }

                // both正在查询，暂不请求v6解析
                if (bothIps.contains(host)) {
                    return false;
                }

                synchronized (lock) {
                    if (!v6Ips.contains(host) && !bothIps.contains(host)) {
                        v6Ips.add(host);
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public final Object lock = new Object();
    public final HostLookupState defaultState = new HostLookupState();
    public final HashMap<String, HostLookupState> hostStates = new HashMap<String, HostLookupState>();


    /**
     * Empty or null keys share defaultState; other keys lazily get one state each, created under
     * lock.
     */
    public final HostLookupState getHostState(String host) {
        if (host == null || host.isEmpty()) {
            return defaultState;
        }

        HostLookupState hostLookupState = hostStates.get(host);
        if (hostLookupState == null) {
            synchronized (lock) {
                hostLookupState = hostStates.get(host);
                if (hostLookupState == null) {
                    hostLookupState = new HostLookupState();
                    hostStates.put(host, hostLookupState);
                }
            }
        }
        return hostLookupState;
    }

    /**
     * The variants without a cache key pass null, so they always use defaultState.
     */
    public void release(String host, RequestIpType ipType) {
        releaseForHost(host, ipType, null);
    }

    public void releaseForHost(String host, RequestIpType ipType, String cacheKey) {
        HostLookupState hostLookupState = getHostState(cacheKey);
        hostLookupState.release(host, ipType);
    }


    public boolean tryAcquire(String host, RequestIpType ipType) {
        return tryAcquireForHost(host, ipType, null);
    }


    public boolean tryAcquireForHost(String host, RequestIpType ipType, String cacheKey) {
        HostLookupState hostLookupState = getHostState(cacheKey);
        return hostLookupState.tryAcquire(host, ipType);
    }

}
