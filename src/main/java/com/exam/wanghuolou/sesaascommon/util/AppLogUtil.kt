package com.exam.wanghuolou.sesaascommon.util

import android.app.Application
import com.exam.wanghuolou.BuildConfig
import com.exam.wanghuolou.sesaasutils.LogUtil

/**
 * The app's log switch: LogUtil prints only when BuildConfig.isShowLoaCat allows it.
 */
object AppLogUtil {
    fun init(application: Application) {
        LogUtil.enabled = BuildConfig.isShowLoaCat
        LogUtil.i("${application.packageName} log on")
    }
}
