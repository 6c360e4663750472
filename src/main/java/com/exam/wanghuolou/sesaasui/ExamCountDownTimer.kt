/*
 * Drives the exam countdown on ExamInterfaceActivity, writing the remaining time and a tick count
 * into the activity each interval and submitting the paper once time runs out.
 */
package com.exam.wanghuolou.sesaasui

import android.os.CountDownTimer
import com.exam.wanghuolou.sesaaswidget.GlobalLoadingDialog

class ExamCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val activity: ExamInterfaceActivity
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        // 计时器结束后的逻辑
        activity.takePicture()
        // The picture is taken first, and mHandType is set to 8 before mSubmitPaper, so the submit
        // call sees that value.
        activity.mBind.tvExamCountdown?.text = "0:0"
        activity.mHandType = 8
        activity.mSubmitPaper()
    }

    override fun onTick(millisUntilFinished: Long) {
        GlobalLoadingDialog.hide()
        // 每秒执行一次的逻辑
        activity.isFirstTime = true
        activity.mResidualTimestamp = millisUntilFinished
        activity.mIndex = activity.mIndex!! + 1
        // Whole minutes and leftover seconds, e.g. 125000 ms gives 2 and 5, shown as "02:05";
        // minutes are not capped at 59.
        val long = millisUntilFinished / 60000
        val remainingSeconds = (millisUntilFinished - (long * 60000)) / 1000
        // 剩余时间长度
        activity.mRemainingDuration = String.format("%02d:%02d", long, remainingSeconds)
        activity.mBind.tvExamCountdown?.text =
            String.format("%02d:%02d", long, remainingSeconds)
    }
}
