/*
 * Finds the saved playback position for a video by starting one lookup per enabled progress source
 * on the IO dispatcher and then awaiting them in the order they were added. The first result that
 * is non-null and non-negative is the only candidate. It must lie strictly between the manager's
 * minimum offset and the video length minus that offset, or -1 is returned.
 */
package com.easefun.polyvsdk.video.progress

import com.easefun.polyvsdk.vo.PolyvVideoVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 获取当前视频进度
 */

internal suspend fun invokeWithScope(scope: CoroutineScope,
                                    isOnlineVideo: Boolean,
                                    isLocalPlay: Boolean,
                                    isOnlineCourse: Boolean,
                                    mPLVVideoPlayProgressManager: PLVVideoPlayProgressManager,
                                    fileId: String,
                                    subfileId: String,
                                    videoVO: PolyvVideoVO?,
                                    teacherId: String): Long {
    // Holds the lookups in priority order, so the list index, not which lookup finishes first,
    // decides which value wins.
    val deferredList = mutableListOf<Deferred<Long?>>()
    // 两个分支中各进度来源的先后顺序不同，决定了取值的优先级
    if (isOnlineVideo) {
        // With none of the flags set, no lookups are started and the function returns -1.
        if (isLocalPlay) {
            deferredList += scope.async(Dispatchers.IO) {
                mPLVVideoPlayProgressManager.getPlayProgressOne(fileId)
            }
            deferredList += scope.async(Dispatchers.IO) {
                mPLVVideoPlayProgressManager.getPlayProgressTwo(subfileId)
            }
        }
        if (isOnlineCourse) {
            deferredList += scope.async(Dispatchers.IO) {
                mPLVVideoPlayProgressManager.getPlayProgressThree(videoVO,fileId, teacherId)
            }
        }
    } else {
        if (isOnlineCourse) {
            deferredList += scope.async(Dispatchers.IO) {
                mPLVVideoPlayProgressManager.getPlayProgressFour(videoVO, fileId, teacherId)            }
        }
        if (isLocalPlay) {
            deferredList += scope.async(Dispatchers.IO) {
                mPLVVideoPlayProgressManager.getPlayProgressFive(fileId)
            }
            deferredList += scope.async(Dispatchers.IO) {
                mPLVVideoPlayProgressManager.getPlayProgressSix(subfileId)
            }
        }
    }

    // All lookups already run in parallel, so waiting on them in sequence only fixes the order of
    // the results. Any lookup that throws makes this await throw too.
    val deferredResultList = deferredList.map { it.await() }
    // 取第一个有效（非负）的进度，没有则返回 -1
    return deferredResultList.firstOrNull {
        // Only this first usable value is range-checked. If it fails the check, the result is -1
        // even when a later source had a value in range.
        it != null && it >= 0
    }?.takeIf {
        // 进度必须大于最小偏移，且不能落在视频结尾的偏移范围内
        it > mPLVVideoPlayProgressManager.minDurationOffset(10L) &&
            (videoVO == null ||
                it < (videoVO.duration2Millisecond - mPLVVideoPlayProgressManager.minDurationOffset(10L)))
    } ?: -1
}
