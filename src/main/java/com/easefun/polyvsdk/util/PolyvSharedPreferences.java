/*
 * Stores small SDK settings in Android SharedPreferences: the saved bitrate, the play mode, a ts
 * CDN string, a map of ai_dns values, an ijk log string and a one-way download-reform flag. Most
 * settings get their own preferences file named after the key they hold, while bitrate uses the
 * video file and the flag uses global_version. Methods that accept a null Context fall back to the
 * Application found by reflection, and skip the write or return a default when that also fails;
 * the bitrate and flag methods have no such fallback. Writes use apply(), so they reach memory at
 * once and disk later.
 */
package com.easefun.polyvsdk.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.log.PolyvCommonLog;

import java.util.Map;

public class PolyvSharedPreferences {
    // <editor-fold defaultstate="collapsed" desc="变量">
    public static final String VIDEO_PREFS = "video";
    /**
     * Bitrate is kept as the int from PolyvBitRate.getNum() inside the video preferences file.
     */
    public static final String KEY_VIDEO_BITRATE = "video_bitrate";

    /**
     * Name of the preferences file that holds the one-way flag below.
     */
    public static final String PREFS_GLOBAL_VERSION = "global_version";
    public static final String KEY_GLOBAL_VERSION_DOWNLOAD_REFORM_3 = "global_version_download_reform_3";
    /**
     * KEY_TS_CDN, KEY_AI_DNS, KEY_IJK_LOG and KEY_PLAY_MODE each double as a preferences file
     * name; except for ai_dns, each is also the single key inside its file.
     */
    public static final String KEY_TS_CDN = "ts_cdn";
    public static final String KEY_AI_DNS = "ai_dns";
    public static final String KEY_IJK_LOG = "ijk_log";

    public static final String KEY_PLAY_MODE = "play_mode";
    // </editor-fold>

    /**
     * 当前进程的Application，可静态访问
     * <p>
     * 通过反射获取
     *
     * @return Application，如果获取失败，返回null
     */
    public static Application getCurrentApplication() {
        // ActivityThread is a hidden framework class, so it is reached by reflection:
        // currentActivityThread() gives the process's main thread object and getApplication()
        // returns its Application; any failure is logged and yields null.
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Application app = (Application) activityThread.getMethod("getApplication").invoke(thread);
            return app;
        } catch (Exception e) {
            PolyvCommonLog.exception(e);
        }
        return null;
    }

    /**
     * 设置清晰度
     */

    public static void setBitRate(@NonNull Context context, @NonNull PolyvBitRate bitRate) {
        // Requires a non-null Context; unlike the play-mode methods there is no Application
        // fallback.
        SharedPreferences preferences = context.getSharedPreferences(VIDEO_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_VIDEO_BITRATE, bitRate.getNum());
        editor.apply();
    }


    /**
     * 获取保存的清晰度
     */
    @Nullable
    public static PolyvBitRate getBitRate(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(VIDEO_PREFS, Context.MODE_PRIVATE);
        // -1 stands for nothing saved and is handed to PolyvBitRate.getBitRate together with null,
        // which decides what that maps to.
        int bitRate = preferences.getInt(KEY_VIDEO_BITRATE, -1);
        return PolyvBitRate.getBitRate(bitRate, null);
    }

    public static void setPlayMode(Context context, int playMode) {
        // A null Context is replaced by the reflected Application; if that is null too, the write
        // is skipped.
        if (context == null) {
            context = PolyvSharedPreferences.getCurrentApplication();
        }
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(KEY_PLAY_MODE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_PLAY_MODE, playMode);
        editor.apply();
    }

    public static int getPlayMode(Context context) {
        if (context == null) {
            context = PolyvSharedPreferences.getCurrentApplication();
        }
        if (context == null) {
            // 0 is also the default when nothing is stored, and PolyvPlayMode.fromValue reads 0 as
            // PRIMARY.
            return 0;
        }
        SharedPreferences preferences = context.getSharedPreferences(KEY_PLAY_MODE, Context.MODE_PRIVATE);
        return preferences.getInt(KEY_PLAY_MODE, 0);
    }

    public static void setTsCdn(Context context, String cdn) {
        if (context == null) {
            context = PolyvSharedPreferences.getCurrentApplication();
        }
        // A null cdn is ignored, so passing null cannot clear a stored value.
        if (context == null || cdn == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(KEY_TS_CDN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_TS_CDN, cdn);
        editor.apply();
    }

    public static String getTsCdn(Context context) {
        if (context == null) {
            context = PolyvSharedPreferences.getCurrentApplication();
        }
        if (context == null) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences(KEY_TS_CDN, Context.MODE_PRIVATE);
        return preferences.getString(KEY_TS_CDN, "");
    }

    public static void setAiDns(Context context, Map<String, String> aiDns) {
        if (context == null) {
            context = PolyvSharedPreferences.getCurrentApplication();
        }
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(KEY_AI_DNS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Entries are merged into what is already stored: keys absent from the map are kept, and a
        // null value removes its key, as putString with null does. PLVKeyUtils later reads these
        // entries by name.
        for (Map.Entry<String, String> entry : aiDns.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public static String getAiDns(Context context, String key) {
        if (context == null) {
            context = PolyvSharedPreferences.getCurrentApplication();
        }
        if (context == null) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences(KEY_AI_DNS, Context.MODE_PRIVATE);
        // A key that was never stored reads as the empty string.
        return preferences.getString(key, "");
    }

    /**
     * The flag can only be set to true; nothing in this class clears it.
     */
    public static void setGlobalVersionDownloadReform3(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_GLOBAL_VERSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_GLOBAL_VERSION_DOWNLOAD_REFORM_3, true);
        editor.apply();
    }

    public static boolean isGlobalVersionDownloadReform3(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_GLOBAL_VERSION, Context.MODE_PRIVATE);
        return preferences.getBoolean(KEY_GLOBAL_VERSION_DOWNLOAD_REFORM_3, false);
    }

    public static void setIjkLog(Context context, String log) {
        if (context == null) {
            context = PolyvSharedPreferences.getCurrentApplication();
        }
        // As with the CDN, a null log leaves the previous text in place.
        if (context == null || log == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(KEY_IJK_LOG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_IJK_LOG, log);
        editor.apply();
    }

    public static String getIjkLog(Context context) {
        if (context == null) {
            context = PolyvSharedPreferences.getCurrentApplication();
        }
        if (context == null) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences(KEY_IJK_LOG, Context.MODE_PRIVATE);
        return preferences.getString(KEY_IJK_LOG, "");
    }
}
