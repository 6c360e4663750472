package com.exam.wanghuolou.sesaascommon

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to its host: the one named by a "domain" header, or, when the setting
 * "wanghuolou.server" (a base URL such as http://127.0.0.1:8080/) is given, always that server.
 */
class DomainSwitchInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val domain = request.header("domain")
        val target = System.getProperty("wanghuolou.server") ?: domain ?: return chain.proceed(request)
        val host = target.toHttpUrl()
        val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
        return chain.proceed(request.newBuilder().removeHeader("domain").url(url).build())
    }
}
