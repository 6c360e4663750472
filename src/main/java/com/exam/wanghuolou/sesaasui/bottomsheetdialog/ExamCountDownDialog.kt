/*
 * Shows a full-screen dialog that counts down a given number of milliseconds and lets its start
 * button act only after the count reaches zero. onCreate inflates the layout and binds the button
 * and time label. setData runs a CountDownTimer whose ticks update the label and keep the button
 * greyed, and whose finish restyles the button and sets isNoticeSure. The click handler reads that
 * flag before it calls listener.onNextStep and dismisses. The views are bound in onCreate, so
 * ticks that run before the dialog is created leave the UI unchanged.
 */
package com.exam.wanghuolou.sesaasui.bottomsheetdialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.exam.wanghuolou.R
import com.exam.wanghuolou.sesaasutils.LogUtil

class ExamCountDownDialog(context: Context,private val listener: ExamCountDownDialogListener) : Dialog(context) {

    private var tvExamCountDownStartExam: TextView? = null
    private var tvExamCountdown: TextView? = null
    /**
     * Stays false until onFinish sets it, and every tick resets it, so clicks do nothing while a
     * countdown is running.
     */
    private var isNoticeSure = false
    /**
     * Defaults to one second and is replaced by whatever setData receives.
     */
    private var duration: Long = 1000L

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.exam_countdown_bottom_sheet_fragment)
        // With both outside touches and the back key disabled, the start button is the only way to
        // close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)


        // A fresh LayoutParams with both sizes set to MATCH_PARENT makes the dialog fill the
        // window.
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        val colorDrawable = ColorDrawable(Color.parseColor("#80000000"))
        window?.setBackgroundDrawable(colorDrawable)

        tvExamCountDownStartExam = findViewById(R.id.tv_exam_countdown_start_exam)
        tvExamCountdown = findViewById(R.id.tv_exam_countdown)
        // The button only proceeds once the countdown has finished
        tvExamCountDownStartExam!!.setOnClickListener {
            if (isNoticeSure) {
                listener.onNextStep()
                dismiss()
            }
        }
    }

    /**
     * Each call starts a new timer with a one-second interval.
     */
    fun setData(l:Long){
        duration = l
        object:CountDownTimer(duration,1000){
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                isNoticeSure = false
                LogUtil.d("Dialog暂时的Remaining time: ${millisUntilFinished / 1000} seconds")
                // Example: 125000 ms left gives minutes 2 and seconds (125000 - 120000) / 1000 =
                // 5, shown as "02 ：05".
                val minutes = millisUntilFinished / 60000
                val seconds = (millisUntilFinished - 60000 * minutes) / 1000
                tvExamCountDownStartExam?.setTextColor(Color.parseColor("#A9A9A9"))
                tvExamCountDownStartExam?.setBackgroundResource(R.drawable.countdown_start_exam_bg)
                val formattedTime = String.format("%02d ：%02d", minutes, seconds)
                tvExamCountdown?.text = formattedTime
            }
            override fun onFinish() {
                tvExamCountDownStartExam?.setBackgroundResource(R.drawable.sign_up_now)
                tvExamCountDownStartExam?.setTextColor(Color.WHITE)
                // Sets the label to zero explicitly, because the last onTick can fire with time
                // still left.
                tvExamCountdown?.text = "00 ：00"
                isNoticeSure = true
                cancel()
            }
        }.start()
    }

}
