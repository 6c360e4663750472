/*
 * Tracks which hosts have a DNS lookup in flight per IP type and lets other threads block until
 * that lookup finishes. State is split by cache key: each key gets its own HostLatchState, holding
 * sets of in-flight hosts and one CountDownLatch per host. A caller first calls tryAcquire; when
 * it returns true, that caller owns the lookup and must later call release to clear the mark and
 * open the latch. Callers that got false can call await to wait, with a timeout, for the owner's
 * release.
 */
package com.alibaba.sdk.android.httpdns.core;

import com.alibaba.sdk.android.httpdns.RequestIpType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * cache host and latch async.
 */
public class HostLatchCache {
    /**
     * In-flight marks and latches for one cache key, kept separately for v4, v6 and both; each
     * type is acquired and released on its own, and the sets and latch maps are changed only under
     * lock.
     */
    public static class HostLatchState {
        final public HashSet<String> v4Ips = new HashSet<String>();
        final public HashSet<String> v6Ips = new HashSet<String>();
        final public HashSet<String> bothIps = new HashSet<String>();
        final public HashMap<String, CountDownLatch> v4Latches = new HashMap<String, CountDownLatch>();
        final public HashMap<String, CountDownLatch> v6Latches = new HashMap<String, CountDownLatch>();
        final public HashMap<String, CountDownLatch> bothLatches = new HashMap<String, CountDownLatch>();
        final public Object lock = new Object();


        /**
         * Puts a fresh latch with count 1 for the host, replacing any latch left from an earlier
         * lookup, so a new acquire makes later waiters block again.
         */
        public final void putLatch(String host, HashMap<String, CountDownLatch> latches) {
            CountDownLatch latch = new CountDownLatch(1);
            latches.put(host, latch);
        }

        /**
         * Looks up the latch for the host in the map matching ipType; returns null when the host
         * was never acquired for that type or ipType is none of the three.
         */
        public final CountDownLatch getLatch(String host, RequestIpType ipType) {
            HashMap<String, CountDownLatch> latches;
            switch (ipType) {
                case v4:
                    latches = v4Latches;
                    break;
                case v6:
                    latches = v6Latches;
                    break;
                case both:
                    latches = bothLatches;
                    break;
                default:
                    return null;
            }

            return latches.get(host);
        }

        /**
         * Clears the in-flight mark and counts the latch down to zero, waking every waiter. The
         * latch stays in the map, so a later await returns true at once until the next tryAdd
         * replaces it.
         */
        public void release(String host, RequestIpType ipType) {
            synchronized (lock) {
            HashMap<String, CountDownLatch> latches;
            switch (ipType) {
                case v4:
                    v4Ips.remove(host);
                    latches = v4Latches;
                    break;
                case v6:
                    v6Ips.remove(host);
                    latches = v6Latches;
                    break;
                case both:
                    bothIps.remove(host);
                    latches = bothLatches;
                    break;
                default:
                    return;
            }

            countDown(host, latches);
            }
        }

        public final void countDown(String host, HashMap<String, CountDownLatch> latches) {
            CountDownLatch latch = latches.get(host);
            if (latch != null) {
                latch.countDown();
            }
        }

        /**
         * Returns true only to the one caller that newly marks the host for this type; that caller
         * owns the lookup and must call release. Any other caller gets false, including one whose
         * type is not v4, v6 or both.
         */
        public boolean tryAdd(String host, RequestIpType ipType) {
            if (ipType == RequestIpType.both) {
                // Quick check outside the lock; the check is repeated under lock so two threads
                // racing past this point cannot both win.
                if (bothIps.contains(host)) {
                    // 正在查询
                    return false;
                }

                synchronized (lock) {
                    if (!bothIps.contains(host)) {
                        bothIps.add(host);
                        putLatch(host, bothLatches);

                        return true;
                    }
                }
                return false;
            } else if (ipType == RequestIpType.v4) {
                if (v4Ips.contains(host)) {
                    // 正在查询
                    return false;
                }

                synchronized (lock) {
                    if (!v4Ips.contains(host)) {
                        v4Ips.add(host);
                        putLatch(host, v4Latches);

                        return true;
                    }
                }
                return false;
            } else if (ipType == RequestIpType.v6) {
                if (v6Ips.contains(host)) {
                    // 正在查询
                    return false;
                }

                synchronized (lock) {
                    if (!v6Ips.contains(host)) {
                        v6Ips.add(host);
                        putLatch(host, v6Latches);

                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        /**
         * Returns false when the timeout ran out before release. Returns true when the latch was
         * opened, or when no latch exists, so a caller need not tell "never started" from
         * "finished".
         */
        public boolean await(String host, RequestIpType ipType, long timeout, TimeUnit timeunit) throws InterruptedException {
            CountDownLatch latch = getLatch(host, ipType);
            if (latch != null) {
                return latch.await(timeout, timeunit);
            }
            return true;
        }
    }

    final public Object lock = new Object();
    final public HostLatchState defaultState = new HostLatchState();
    final public HashMap<String, HostLatchState> hostStates = new HashMap<String, HostLatchState>();


    /**
     * A null or empty cache key maps to the shared defaultState. Other keys get a state created on
     * first use, using a double check under lock so each key gets exactly one instance.
     */
    public final HostLatchState getHostState(String host) {
        if (host == null || host.isEmpty()) {
            return defaultState;
        }

        HostLatchState hostLatchState = hostStates.get(host);
        if (hostLatchState == null) {
            synchronized (lock) {
                hostLatchState = hostStates.get(host);
                if (hostLatchState == null) {
                    hostLatchState = new HostLatchState();
                    hostStates.put(host, hostLatchState);
                }
            }
        }
        return hostLatchState;
    }


    public void release(String host, RequestIpType ipType, String cacheKey) {
        HostLatchState hostLatchState = getHostState(cacheKey);
        hostLatchState.release(host, ipType);
    }

    public boolean tryAcquire(String host, RequestIpType ipType, String cacheKey) {
        HostLatchState hostLatchState = getHostState(cacheKey);
        return hostLatchState.tryAdd(host, ipType);
    }

    public boolean await(String host, RequestIpType ipType, String cacheKey, long timeout, TimeUnit timeunit) throws InterruptedException {
        HostLatchState hostLatchState = getHostState(cacheKey);
        return hostLatchState.await(host, ipType, timeout, timeunit);
    }
}
