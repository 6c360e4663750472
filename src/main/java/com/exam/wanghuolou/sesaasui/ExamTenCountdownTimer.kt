/*
 * Counts down in one-second steps, only logging the seconds left on each tick and setting
 * mMeetTenSeconds on the activity when time runs out.
 */
package com.exam.wanghuolou.sesaasui

import android.os.CountDownTimer
import com.exam.wanghuolou.sesaasutils.LogUtil
import kotlin.jvm.internal.Ref

class ExamTenCountdownTimer(
    ref: Ref.LongRef,
    private val activity: ExamInterfaceActivity
) : CountDownTimer(ref.element, 1000L) {

    override fun onFinish() {
        // 计时器结束后的逻辑
        activity.mMeetTenSeconds=true
    }

    override fun onTick(millisUntilFinished: Long) {
        // 每秒执行一次的逻辑
        val remainingSeconds = millisUntilFinished / 1000
        LogUtil.d(activity.TAG + "暂时的Remaining time: $remainingSeconds seconds")
    }
}
