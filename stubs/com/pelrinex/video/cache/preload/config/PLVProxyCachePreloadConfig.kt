// Stands in for the Polyv proxy-cache module (com.pelrinex.video.cache, not served by a registry): how a video is
// preloaded into the proxy cache.
package com.pelrinex.video.cache.preload.config

class PLVProxyCachePreloadConfig {

    companion object {
        /** The configuration used when the caller gives none. */
        @JvmStatic
        val globalConfig = PLVProxyCachePreloadConfig()
    }
}
