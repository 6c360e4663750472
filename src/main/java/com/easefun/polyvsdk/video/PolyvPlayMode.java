/*
 * Tracks which of two play modes is in use, keeping a process-wide current mode and the mode last
 * persisted through PolyvSharedPreferences. initPlayMode loads the stored value into both.
 * switchPlayModeByUrl may change only the current mode, while updatePlayMode and syncPlayMode
 * write it back and align both. Until initPlayMode runs, both read PRIMARY.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.text.TextUtils;

import com.easefun.polyvsdk.constant.PolyvHttpDnsConstant;
import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.easefun.polyvsdk.util.PolyvSharedPreferences;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

public enum PolyvPlayMode {
    PRIMARY(0), SECONDARY(1);

    private static PolyvPlayMode currentPlayMode = PRIMARY, savedPlayMode = PRIMARY;

    private int value;

    PolyvPlayMode(int value) {
        this.value = value;
    }

    public static boolean isCurrentPrimary() {
        return PRIMARY == currentPlayMode;
    }

    public static boolean isCurrentSecondary() {
        return SECONDARY == currentPlayMode;
    }


    public static boolean isSavedPrimary() {
        return PRIMARY == savedPlayMode;
    }

    public static boolean isSavedSecondary() {
        return SECONDARY == savedPlayMode;
    }

    public static boolean switchPlayModeByUrl(String url, PolyvVideoVO videoVO, PolyvNetLogInfo netLogInfo) {
        // Only videos of type 3 are switched; an empty URL or a null video returns false with no
        // change.
        if (TextUtils.isEmpty(url) || videoVO == null || videoVO.getVideoType() != 3) {
            return false;
        }
        // The check is against the saved mode, not the current one, so repeated calls with the
        // same URL keep returning true and add a changedModeList entry each time; netLogInfo must
        // be non-null here.
        if (url.contains("hls.videocc.net") && isSavedPrimary()) {
            currentPlayMode = SECONDARY;
            netLogInfo.addChangedMode(currentPlayMode.getValue());
            return true;
        } else if (url.contains(PolyvHttpDnsConstant.PRIMARY_DOMAIN) && isSavedSecondary()) {
            currentPlayMode = PRIMARY;
            netLogInfo.addChangedMode(currentPlayMode.getValue());
            return true;
        }
        return false;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unknown values, such as 5, fall back to PRIMARY.
     */
    public static PolyvPlayMode fromValue(int value) {
        for (PolyvPlayMode mode : PolyvPlayMode.values()) {
            if (mode.getValue() == value) {
                return mode;
            }
        }
        return PRIMARY;
    }

    public static PolyvPlayMode getCurrentPlayMode() {
        return currentPlayMode;
    }

    public static PolyvPlayMode getSavedPlayMode() {
        return savedPlayMode;
    }

    public static void setCurrentPlayMode(PolyvPlayMode currentPlayMode) {
        PolyvPlayMode.currentPlayMode = currentPlayMode;
    }

    public static void initPlayMode(Context context) {
        savedPlayMode = currentPlayMode = fromValue(PolyvSharedPreferences.getPlayMode(context));
        PolyvCommonLog.d("PolyvPlayMode", "currentPlayMode: " + currentPlayMode);
    }

    public static void updatePlayMode(Context context, PolyvPlayMode mode) {
        PolyvSharedPreferences.setPlayMode(context, mode.getValue());
        savedPlayMode = mode;
        currentPlayMode = mode;
        PolyvCommonLog.d("PolyvPlayMode", "updateCurrentModeAndSaved: " + currentPlayMode);
    }

    public static void syncPlayMode(Context context) {
        // Persists only when a switch has moved the current mode away from the saved one.
        if (savedPlayMode != currentPlayMode) {
            updatePlayMode(context, currentPlayMode);
        }
    }
}
