// Stands in for the Polyv proxy-cache module (com.pelrinex.video.cache, not served by a registry).
// This build has no local proxy cache server, so the proxy cache is never enabled.
package com.pelrinex.video.cache

object PLVProxyCacheProvider {

    @JvmStatic
    fun isProxyCacheEnable(): Boolean = false
}
