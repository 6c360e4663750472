// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): where a video's last play position
// is found. Local positions (by file id or sub-file id) are kept in the app's "plv_video_play_progress" preferences;
// online-course positions live on the video service, which cannot be reached from this build. null means no
// position is known. Positions are in milliseconds.
package com.easefun.polyvsdk.video.progress;

import android.content.Context;
import android.content.SharedPreferences;

import com.easefun.polyvsdk.vo.PolyvVideoVO;

public class PLVVideoPlayProgressManager {

    private final SharedPreferences local;

    public PLVVideoPlayProgressManager(Context context) {
        local = context.getSharedPreferences("plv_video_play_progress", Context.MODE_PRIVATE);
    }

    private Long local(String key) {
        return key != null && local.contains(key) ? local.getLong(key, -1) : null;
    }

    public Long getPlayProgressOne(String fileId) {
        return local(fileId);
    }

    public Long getPlayProgressTwo(String subfileId) {
        return local(subfileId);
    }

    public Long getPlayProgressThree(PolyvVideoVO videoVO, String fileId, String teacherId) {
        return null;
    }

    public Long getPlayProgressFour(PolyvVideoVO videoVO, String fileId, String teacherId) {
        return null;
    }

    public Long getPlayProgressFive(String fileId) {
        return local(fileId);
    }

    public Long getPlayProgressSix(String subfileId) {
        return local(subfileId);
    }

    /** An offset of the given seconds, in milliseconds. */
    public long minDurationOffset(long seconds) {
        return seconds * 1000;
    }
}
