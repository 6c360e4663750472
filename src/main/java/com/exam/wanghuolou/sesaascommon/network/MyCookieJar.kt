/*
 * Saves the login response's cookies as JSON in key-value storage under user_cookie and sends the
 * stored ones back on later requests whose URL they match.
 */
package com.exam.wanghuolou.sesaascommon.network

import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.google.gson.Gson
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class MyCookieJar : CookieJar {

    private val gson = Gson()


    /**
     * Only the stored cookies that match the request URL are sent.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookieBeanTemp = KVUtil.getString("user_cookie")
        // With nothing stored, an empty list is returned and no cookies are sent.
        if (cookieBeanTemp != null) {
            val cookieBean = gson.fromJson(cookieBeanTemp, CookieBean::class.java)
            return cookieBean.list.filter { it.matches(url) }
        }
        return arrayListOf()
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Once a set is stored, later responses never replace it.
        if (KVUtil.getString("user_cookie") != null) {
            return
        }
        for (cookie in cookies) {
            // If any cookie's text contains loginUserName, the whole response list is saved; break
            // stops a second write.
            if (cookie.toString().contains("loginUserName")) {
                KVUtil.put("user_cookie", gson.toJson(CookieBean(cookies)))
                break
            }
        }
    }
}
