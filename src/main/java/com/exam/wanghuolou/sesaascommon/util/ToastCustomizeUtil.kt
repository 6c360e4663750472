/*
 * Shows a short toast whose view comes from a custom layout, with the message in its text view and
 * the position set by gravity and offsets. init must store the application before any showMsg
 * call.
 */
package com.exam.wanghuolou.sesaascommon.util

import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.exam.wanghuolou.R

/**
 * Describe : 自定义Toast样式
 */
object ToastCustomizeUtil {
    /**
     * Set by init; reading it earlier throws, because it is lateinit.
     */
    lateinit var mContext: Application

    fun init(context: Application) {
        mContext = context
    }

    fun showMsg(
        str: String, gravity: Int = Gravity.CENTER, xOffset: Int = 0, yOffset: Int = 0
    ) {
        val toastView =
            LayoutInflater.from(mContext).inflate(R.layout.custom_toast_layout, null).apply {
                val toastText: TextView = findViewById(R.id.toastText)
                toastText.text = str
            }
        val toast = Toast(mContext)
        toast.apply {
            duration = Toast.LENGTH_SHORT
            view = toastView
            setGravity(gravity, xOffset, yOffset)
            show()
        }
    }
}
