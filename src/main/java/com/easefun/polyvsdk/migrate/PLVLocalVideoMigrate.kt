/*
 * Migrates locally cached videos by writing a checksum file next to each key file, in the
 * background. The public entry launches one IO coroutine unless an earlier job is still active.
 * That coroutine asks the native player for cached playlist paths and keeps those ending in
 * .checksums whose .key sibling exists. It then migrates each key file, sets a shared atomic flag
 * and reports the candidates to the callback. The reset call clears the flag and cancels the job.
 */
package com.easefun.polyvsdk.migrate

import com.easefun.polyv.mediasdk.jni.PLVPlayerNative
import com.easefun.polyvsdk.log.PolyvCommonLog
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okio.buffer
import okio.sink
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object PLVLocalVideoMigrate {

    interface MigrateCallback {
        fun onFinish(files: List<String?>)
    }

    private val TAG: String = PLVLocalVideoMigrate::class.java.simpleName
    private var migrateJob: Job? = null
    private val migratedFlag2_19 = object : AtomicReference<Boolean>(false) {}

    /**
     * 迁移本地视频
     * 迁移完成创建对应到checksum文件
     * 已经迁移的视频返回false，迁移成功返回true，失败返回false
     */
    private fun migrateLocalVideo(secretKey: String, f: File): Boolean {
        // The vid is the file name up to the first underscore, so abc_1.key yields abc; it is
        // passed to the native migration.
        val vid = f.name.substringBefore("_")
        val checkSumPath = f.absolutePath.replace(".key", ".checksums")
        var checkSumFile = File(checkSumPath)
        // A non-empty checksum file marks an already migrated video, so the native call is
        // skipped.
        if (checkSumFile.exists() && checkSumFile.length() > 0) {
            return false
        }
        // A null result from the native migration counts as failure and no checksum file is
        // written.
        val jsonString =
            PLVPlayerNative.migrateLocalVideoPlaylist(f.absolutePath, secretKey, vid)
                ?: return false
        // Any IO error while creating or writing the file becomes a false return instead of
        // propagating.
        runCatching {
            checkSumFile.createNewFile()
            checkSumFile.sink().buffer().use { it.writeString(jsonString, Charset.forName("UTF-8")).flush() }
        }.onFailure {
            return false
        }
        return true
    }

    @JvmStatic
    @JvmOverloads
    fun migrateLocalVideoToVersion2_19(secretKey: String, callback: MigrateCallback? = null) {
        // A call made while the job is active is ignored; uncaught exceptions are printed instead
        // of crashing the process.
        if (migrateJob?.isActive != true) {
            migrateJob = CoroutineScope(
                Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, t ->
                    t.printStackTrace()
                }).launch {
                suspendMigrateLocalVideoToVersion2_19(secretKey, callback = callback)
            }
        }
    }

    @JvmStatic
    fun resetVideoMigrateStatus() {
        migratedFlag2_19.set(false)
        val job = migrateJob ?: return
        if (job.isActive) {
            job.cancel()
        }
    }

    private suspend fun suspendMigrateLocalVideoToVersion2_19(
        secretKey: String,
        vid: String? = null,
        callback: MigrateCallback? = null
    ) = coroutineScope {
        val cacheFiles = PLVPlayerNative.localVideoPlaylistFilePaths()
        if (cacheFiles == null) {
            // With no cache list the pass counts as done: the flag is set and the callback gets an
            // empty list.
            val result = migratedFlag2_19.getAndSet(true)
            PolyvCommonLog.w(TAG, "migrate cachedFiles is null, return, migrated = $result")
            callback?.onFinish(emptyList())
            return@coroutineScope
        }
        // Each path is paired with its .key sibling, e.g. dir/abc_1.checksums with dir/abc_1.key;
        // a non-null vid keeps only key files whose name contains the vid followed by an
        // underscore.
        val migrateList = cacheFiles.map { it to File(it.replace(".checksums", ".key")) }.filter {
            it.first.endsWith(".checksums") && it.second.exists() && (vid == null || it.second.name.contains(
                "${vid}_"
            ))
        }
        var migrateState: Boolean = true
        migrateList.forEach {
            val success = migrateLocalVideo(secretKey, it.second)
            if (success) {
                PolyvCommonLog.v(
                    TAG,
                    "migrate cache exist, vid = ${it.second.name.substringBefore("_")}, path = ${it.first}, size = ${it.second.length()}"
                )
            } else {
                //如果迁移失败，则说明可能没有这个需要缓存到老缓存方案，所以迁移时除此接口，这里的本地视频都视为迁移完成
                PolyvCommonLog.v(
                    TAG,
                    "migrate cache fail, vid = ${it.second.name.substringBefore("_")}, path = ${it.first}, size = ${it.second.length()}"
                )
                migrateState = true
            }

        }
        migratedFlag2_19.set(migrateState)
        PolyvCommonLog.i(TAG, "migrate local video to version 2.19 cost = $migrateState")
        // The checksum path of each candidate is reported, whether or not its migration succeeded.
        callback?.onFinish(migrateList.mapNotNull { if (it.second != null) it.first else null })
    }

}
