/*
 * Shows a short plain toast using the application stored by init, which must run before showMsg.
 */
package com.exam.wanghuolou.sesaascommon.util

import android.app.Application
import android.widget.Toast

/**
 * Describe : Toast工具类
 */
object ToastUtil {
    lateinit var mContext: Application

    fun init(context: Application) {
        mContext = context
    }

    fun showMsg(str: String) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show()
    }

}
