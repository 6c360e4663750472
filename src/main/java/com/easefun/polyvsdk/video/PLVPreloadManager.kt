/*
 * Starts background preloading of a video into the proxy cache. Both public wrappers delegate to
 * the cache call, which first checks that the cache module is present and the proxy cache is
 * enabled, returning null if either check fails. Otherwise it launches a job on a shared scope.
 * The job loads the video metadata, rejects private HLS videos, chooses a bitrate, builds the play
 * URL and hands it to the proxy preload manager.
 */
package com.easefun.polyvsdk.video

import com.easefun.polyvsdk.PolyvBitRate
import com.easefun.polyvsdk.PolyvSDKUtil
import com.easefun.polyvsdk.log.PolyvCommonLog
import com.easefun.polyvsdk.util.PLVReflectionUtil
import com.pelrinex.video.cache.PLVProxyCacheProvider
import com.pelrinex.video.cache.preload.PLVProxyCachePreloadManager
import com.pelrinex.video.cache.preload.config.PLVProxyCachePreloadConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object PLVPreloadManager {

    private val TAG: String = PLVPreloadManager::class.java.simpleName

    /**
     * A supervisor job keeps one failed preload from cancelling the others; uncaught errors are
     * logged and printed.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, t ->
        PolyvCommonLog.e(TAG, "preload error, exception = $t")
        t.printStackTrace()
    })

    @JvmStatic
    fun preloadVideo(vid: String): Job? {
        return preloadVideoToCache(vid)
    }

    @JvmStatic
    fun preloadVideoWithBitRate(vid: String, bitrate: PolyvBitRate?): Job? {
        return preloadVideoToCache(vid, bitrate)
    }

    @JvmStatic
    fun preloadVideoToCache(
        vid: String,
        bitrate: PolyvBitRate? = null,
        proxyCachePreloadConfig: PLVProxyCachePreloadConfig = PLVProxyCachePreloadConfig.globalConfig,
    ): Job? {
        // Precondition failures are thrown only to reach the failure branch, which logs the
        // message and returns null so no job is started.
        runCatching {
            if (!PLVReflectionUtil.hasVideoCacheModule()) {
                throw IllegalArgumentException("preloadToCache require video cache module")
            }
            if (!PLVProxyCacheProvider.isProxyCacheEnable()) {
                throw IllegalArgumentException("preloadToCache require setup proxy cache, call PLVProxyCacheProvider.setupProxyCacheServer() to setup proxy cache")
            }
        }.onFailure {
            PolyvCommonLog.e(TAG, "preloadToCache error, msg = ${it.message}")
            return null
        }
        return scope.launch {
            // If the metadata lookup throws or returns null, the job logs the error and ends
            // without preloading.
            val videoVO = runCatching {
                requireNotNull(PolyvSDKUtil.loadVideoJSON2Video(vid))
            }.onFailure {
                PolyvCommonLog.e(TAG, "preloadToCache load video json error, exception = $it")
            }.getOrElse { return@launch }
            if (videoVO.hlsPrivate > 0) {
                PolyvCommonLog.w(
                    TAG,
                    "preloadToCache failed because video hlsPrivate ${videoVO.hlsPrivate} > 0"
                )
                return@launch
            }
            // A requested bitrate is capped at the video's dfNum, e.g. requesting 3 when dfNum is
            // 2 gives getBitRate(2); without a request the automatic bitrate is used.
            val bitRate = bitrate?.let {
                PolyvBitRate.getBitRate(it.num.coerceAtMost(videoVO.dfNum))
            } ?: PolyvBitRate.ziDong
            val playUrl = PolyvVideoInnerUtil.getPlayUrl(
                PolyvSDKUtil.getPid(),
                bitRate,
                1,
                false,
                false,
                videoVO
            )
            // A job cancelled while the URL was being built stops here instead of starting the
            // preload.
            ensureActive()
            PLVProxyCachePreloadManager.preload(playUrl, config = proxyCachePreloadConfig)
        }
    }
}
