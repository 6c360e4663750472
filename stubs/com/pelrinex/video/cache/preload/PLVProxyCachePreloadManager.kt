// Stands in for the Polyv proxy-cache module (com.pelrinex.video.cache, not served by a registry).
// Preloading fills the local proxy cache; this build has no proxy cache (PLVProxyCacheProvider.isProxyCacheEnable
// is false), so there is nothing to fill.
package com.pelrinex.video.cache.preload

import com.pelrinex.video.cache.preload.config.PLVProxyCachePreloadConfig

object PLVProxyCachePreloadManager {

    @JvmStatic
    fun preload(url: String, config: PLVProxyCachePreloadConfig) {
    }
}
