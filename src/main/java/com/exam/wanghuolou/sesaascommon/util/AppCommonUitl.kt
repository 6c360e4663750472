/*
 * Keeps the Application passed to init, so getContext returns null before init runs, and sets
 * night mode to follow the system.
 */
package com.exam.wanghuolou.sesaascommon.util

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

object AppCommonUitl {

    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }

    fun getContext(): Context? = application

    fun setFollowSystemTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** 中国大陆手机号：1 开头的 11 位数字 */
    fun isValidPhoneNumber(phone: String): Boolean = Regex("^1\\d{10}$").matches(phone)

    fun isEmailAddress(email: String): Boolean = Regex("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$").matches(email)
}
