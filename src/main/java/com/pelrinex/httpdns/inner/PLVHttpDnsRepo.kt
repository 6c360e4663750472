/*
 * Keeps a per-host cache of resolved IP addresses, each tagged as HTTP DNS or local DNS, as IPv4
 * or IPv6, and with a measured latency. putIps stores HTTP DNS answers and calls refreshDelay,
 * which a timer started at construction also runs every 30 seconds. A refresh adds local DNS
 * answers for each cached host and re-times every address in coroutines. Lookups filter the cache
 * by the two allow flags and return either all matching addresses or the one with the lowest
 * delay.
 */
package com.pelrinex.httpdns.inner

import java.net.Inet6Address
import java.net.InetAddress
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * httpdns 管理
 */
class PLVHttpDnsRepo {

    companion object {
        const val CONNECT_TIMEOUT = 10 * 1000
        const val REFRESH_INTERVAL = 30 * 1000L
        const val UNREACHABLE_DELAY = Long.MAX_VALUE
    }

    // 本地存储的dns解析结果
    private val resolveCache: MutableMap<String, MutableList<DnsResolveResult>> = ConcurrentHashMap()

    // 其中是否包含本地dns解析
    var localDnsAllowed = false

    // 其中是否包含 ipv6 地址
    var ipv6Allowed = false

    // 当前的刷新任务
    private var refreshJob: Deferred<*>? = null

    // 启动定时刷新任务
    init {
        startRefreshTimer()
    }

    /**
     * 获取结果中延迟最低的结果
     *
     * @param host 查询的主机名
     * @return 延时最少的请求的 ip 地址，为空表示没有结果
     */
    fun pickFastestIp(host: String): String? {
        // Unmeasured and unreachable entries keep Long.MAX_VALUE, so they lose to any measured
        // one. For example, delays of 40, 12 and MAX pick the 12 ms address, and a tie goes to the
        // earlier entry.
        return filterResults(host).minByOrNull { it.delay }?.ip
    }

    /**
     * 获取过滤后的结果列表
     *
     * @param host 查询主机名
     * @return 过滤后的结果列表
     */
    fun getAllIps(host: String): List<String> {
        return filterResults(host).map { it.ip }
    }

    /**
     * 刷新解析表
     */
    fun refreshDelay() {
        // Cancels the previous refresh job before starting a new one; the launches that job
        // started are its children and are cancelled with it.
        refreshJob?.cancel()
        refreshJob = PLVHttpDnsCoroutine.getScope().async {
            // Only hosts already in the cache are refreshed. If local resolution throws,
            // runCatching skips adding local results, but the host's existing entries are still
            // timed.
            resolveCache.forEach { (hostName, results) ->
                runCatching {
                    // 先获取本地 dns 结果
                    InetAddress.getAllByName(hostName).forEach { address ->
                        val ip = address.hostAddress
                        val ipv6 = address is Inet6Address

                        if (results.none { it.ip == ip }) {
                            results.add(
                                DnsResolveResult(
                                    host = hostName,
                                    ip = ip,
                                    isIpv6 = ipv6,
                                    isHttpDns = false
                                )
                            )
                        }
                    }
                }

                // 刷新延迟
                results.forEach { result ->
                    launch {
                        val startTime = System.currentTimeMillis()
                        // The delay is the wall-clock time isReachable took, bounded by about
                        // CONNECT_TIMEOUT (10 s). A false result stores UNREACHABLE_DELAY, so that
                        // entry sorts last.
                        result.delay = if (InetAddress.getByName(result.ip)
                                .isReachable(CONNECT_TIMEOUT)
                        ) {
                            System.currentTimeMillis() - startTime
                        } else {
                            UNREACHABLE_DELAY
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据过滤条件获取结果
     */
    private fun filterResults(host: String): List<DnsResolveResult> {
        // Both flags default to false, so by default only IPv4 answers from HTTP DNS pass. An
        // unknown host yields an empty list.
        val results = resolveCache[host] ?: return emptyList()
        return results.filter { result ->
            (localDnsAllowed || result.isHttpDns) &&
                    (ipv6Allowed || !result.isIpv6)
        }
    }

    /**
     * 存储结果到缓存中
     *
     * @param host 查询主机名
     * @param ips 查询到的列表
     */
    fun putIps(host: String, ips: List<String>) {
        ips.forEach { ip ->
            // 检测是否已经存在相同的解析结果
            resolveCache.getOrPut(host) { CopyOnWriteArrayList() }.apply {
                if (none { it.ip == ip }) {
                    add(
                        DnsResolveResult(
                            host = host,
                            ip = ip,
                            isHttpDns = true
                        )
                    )
                }
            }
        }
        // This runs even when ips is empty, in which case no cache entry is created for the host.
        refreshDelay()
    }

    /**
     * 开启定期刷新
     */
    private fun startRefreshTimer() {
        // Uses a non-daemon Timer thread whose first run comes 30 s after construction and then
        // repeats every 30 s.
        Timer("plv_httpdns_refresh_timer", false).scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                refreshDelay()
            }
        }, REFRESH_INTERVAL, REFRESH_INTERVAL)
    }

    /**
     * @param host      主机名
     * @param ip        ip 结果
     * @param isIpv6    是否是 ipv6
     * @param isHttpDns 是否是 httpdns 服务器的返回结果
     * @param delay     延迟结果
     */
    data class DnsResolveResult(
        val host: String,
        val ip: String,
        val isIpv6: Boolean = ip.contains(':'),
        val isHttpDns: Boolean = false,
        var delay: Long = UNREACHABLE_DELAY
    )

}
