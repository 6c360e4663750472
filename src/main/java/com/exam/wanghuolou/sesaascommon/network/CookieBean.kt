/*
 * Wraps a cookie list so Gson can store it as one JSON string.
 */
package com.exam.wanghuolou.sesaascommon.network

import okhttp3.Cookie

data class CookieBean(
    val list: List<Cookie> // 存储的List<Cookie>
)
