/*
 * Wraps the default MMKV store with typed getters, one put that chooses the write by the value's
 * runtime type, and Gson JSON round-trips for the user and exam project objects. It also keeps an
 * in-memory set of button ids mirrored to the store as a JSON string. The set is loaded when the
 * object first initializes and rewritten in full after each add or clear, so lookups hit memory
 * while changes persist.
 */
package com.exam.wanghuolou.sesaascommon.util

import android.content.SharedPreferences
import android.os.Parcelable

import com.exam.wanghuolou.sesaasui.mine.bean.ExamProjectSettingsResponse
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object KVUtil {

    // 定义一个缓存键常量
    private const val BUTTON_ID_CACHE_KEY = "buttonIdSet"
    /**
     * kv is a public var; replacing it after init leaves buttonIdSet holding ids loaded from the
     * earlier store.
     */
    var kv: MMKV = MMKV.defaultMMKV()
    val gson = Gson()
    /**
     * gson and this set must be declared above the init block, because initializers and init run
     * in source order and loadButtonIds uses both.
     */
    private val buttonIdSet = mutableSetOf<String>() // 用于存储按钮标识的集合

    init {
        // 在初始化时加载buttonIdSet
        loadButtonIds()
    }



    /**
     * 从缓存中加载buttonIdSet
     */
    private fun loadButtonIds() {
        val buttonIdSetString = kv.decodeString(BUTTON_ID_CACHE_KEY)
        if (!buttonIdSetString.isNullOrEmpty()) {
            // TypeToken keeps the generic Set<String> type so Gson builds a set; a malformed
            // stored string makes fromJson throw during object initialization.
            val type = object : TypeToken<Set<String>>() {}.type
            val loadedButtonIdSet: Set<String> = gson.fromJson(buttonIdSetString, type)
            // addAll merges into the set, so repeated ids collapse into one.
            buttonIdSet.addAll(loadedButtonIdSet)
        }
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return kv.getBoolean(key, default)
    }

    fun getBytes(key: String, default: ByteArray? = null): ByteArray? {
        return kv.getBytes(key, default)
    }

    fun getFloat(key: String, default: Float = 0F): Float {
        return kv.getFloat(key, default)
    }

    fun getInt(key: String, default: Int = 0): Int {
        return kv.getInt(key, default)
    }

    fun getLong(key: String, default: Long = 0L): Long {
        return kv.getLong(key, default)
    }

    /**
     * inline with reified T lets the class be read at run time, so callers write
     * getParcelable<Type>(key) without passing a class.
     */
    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return kv.decodeParcelable(key, T::class.java)
    }


    fun getString(key: String, default: String? = null): String? {
        return kv.getString(key, default)
    }

    fun put(
        key: String,
        value: Any?
    ) {
        // A Double is stored as its text, which the readers parse back with getString()?.toDouble().
        // Types not listed (Set, null) are silently ignored, and a null value does not remove the key.
        when (value) {
            is Boolean -> kv.putBoolean(key, value)
            is ByteArray -> kv.putBytes(key, value)
            is Float -> kv.putFloat(key, value)
            is Int -> kv.putInt(key, value)
            is Long -> kv.putLong(key, value)
            is String -> kv.putString(key, value)
            is Double -> kv.putString(key, value.toString())
        }
    }

    /**
     * Returns the store's encode result, while put discards it.
     */
    fun <T : Parcelable> putParcelable(key: String, value: T): Boolean {
        return kv.encode(key, value)
    }

    fun remove(key: String): SharedPreferences.Editor {
        return kv.remove(key)
    }

    /**
     * 将用户信息对象存储到KV缓存中
     *
     * @param user  用户信息对象
     */
    fun saveUser(user: PersonalCenterResponse) {
        // The whole object becomes one JSON string under USER_KEY, so each save replaces the
        // previous user entirely.
        val userKey = gson.toJson(user)
        kv.encode(Constants.USER_KEY, userKey)
    }

    /**
     * 获取用户信息
     *
     * @return 返回用户信息，如果不存在则返回null
     */
    val user: PersonalCenterResponse?
        @JvmName("currentUser") get() = getUser()

    /**
     * The user property calls this; its getter is renamed currentUser on the JVM because a default
     * getUser getter would clash with this method.
     */
    fun getUser(): PersonalCenterResponse? {
        val userKey = kv.decodeString(Constants.USER_KEY)
        // A missing key gives null; otherwise fields are matched by name, so renamed fields come
        // back unset from older saves.
        return userKey?.let { gson.fromJson(it, PersonalCenterResponse::class.java) }
    }

    /**
     * 将考试项目设置存储到KV中
     *
     * @param exam 要存储的考试项目设置对象
     */
    fun saveExamProject(exam: ExamProjectSettingsResponse) {
        val examProject = gson.toJson(exam)
        kv.encode(Constants.EXAM_PROJECT, examProject)
    }

    /**
     * 获取考试项目设置
     *
     * @return 返回考试项目设置对象，如果没有获取到则返回null
     */
    fun getExamProject(): ExamProjectSettingsResponse? {
        val examProject = kv.decodeString(Constants.EXAM_PROJECT)
        return examProject?.let { gson.fromJson(it, ExamProjectSettingsResponse::class.java) }
    }

    /**
     * 向按钮标识集合中添加元素
     *
     * @param buttonId 要添加的按钮标识
     * @return 如果按钮标识集合中已存在相同的标识，则返回false，否则返回true
     */
    fun addButtonId(buttonId: String): Boolean {
        // Returning early skips the write when nothing changes; a new id re-serializes the whole
        // set.
        if (buttonIdSet.contains(buttonId)) {
            return false
        }
        buttonIdSet.add(buttonId)
        // 每次添加后都保存到缓存中
        saveButtonIds()
        return true
    }


    /**
     * 清空按钮标识集合
     */
    fun clearButtonIds() {
        buttonIdSet.clear()
        saveButtonIds() // 清空后也要更新缓存
    }

    /**
     * 判断视图标识是否被添加过
     *
     * @param buttonId 视图标识字符串
     * @return 返回布尔值，如果标识已经被添加过则返回true，否则返回false
     */
    fun containsButtonId(buttonId: String): Boolean {
        return buttonIdSet.contains(buttonId)
    }

    /**
     * 将buttonIdSet保存到缓存中
     */
    private fun saveButtonIds() {
        // Gson writes the set as a JSON array, for example ["a","b"], which loadButtonIds parses
        // back.
        val buttonIdSetString = gson.toJson(buttonIdSet)
        kv.encode(BUTTON_ID_CACHE_KEY, buttonIdSetString)
    }
}
