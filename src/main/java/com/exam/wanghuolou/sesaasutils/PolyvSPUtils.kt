package com.exam.wanghuolou.sesaasutils

import android.content.Context
import android.content.SharedPreferences

/** The video player's own preferences file. */
class PolyvSPUtils private constructor(context: Context) {
    private val sp: SharedPreferences = context.getSharedPreferences("polyv_sp", Context.MODE_PRIVATE)

    fun getString(key: String): String? = sp.getString(key, null)

    companion object {
        @Volatile private var instance: PolyvSPUtils? = null
        fun getInstance(context: Context): PolyvSPUtils =
            instance ?: synchronized(this) { instance ?: PolyvSPUtils(context.applicationContext).also { instance = it } }
    }
}
