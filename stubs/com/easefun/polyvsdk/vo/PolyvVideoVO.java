// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): a video's play information, read from the
// video's JSON. The keys are the property names below ("hls", "hls2", "mp4", "hls_backup", "cdnTypes", "tsCdns" are
// lists of strings; "duration" is seconds or "hh:mm:ss").
// videoType: 1 MP4, 2 signed HLS, 3 HLS with a play token, 4 the uploader's own source URL.
// A video read from JSON carries no play token; tokens are requested per playback (PolyvVideoInnerUtil).
package com.easefun.polyvsdk.vo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PolyvVideoVO {

    private String vid;
    private int videoType;
    private boolean hls302;
    private String hlsIndex;
    private String hlsIndex2;
    private List<String> hls;
    private List<String> hls2;
    private List<String> hlsBackup;
    private List<String> mp4;
    private String playSourceUrl;
    private List<String> cdnTypes;
    private List<String> tsCdns;
    private int hlsPrivate;
    private int dfNum;
    private long duration2Millisecond;

    public static PolyvVideoVO fromJSONObject(String vid, JSONObject json) {
        PolyvVideoVO vo = new PolyvVideoVO();
        vo.vid = json.optString("vid", vid);
        vo.videoType = json.optInt("videoType", 0);
        vo.hls302 = json.optBoolean("hls302", false);
        vo.hlsIndex = json.optString("hlsIndex", "");
        vo.hlsIndex2 = json.optString("hlsIndex2", "");
        vo.hls = strings(json.optJSONArray("hls"));
        vo.hls2 = strings(json.optJSONArray("hls2"));
        vo.hlsBackup = json.has("hls_backup") ? strings(json.optJSONArray("hls_backup")) : null;
        vo.mp4 = strings(json.optJSONArray("mp4"));
        vo.playSourceUrl = json.optString("playSourceUrl", "");
        vo.cdnTypes = strings(json.optJSONArray("cdnTypes"));
        vo.tsCdns = json.has("tsCdns") ? strings(json.optJSONArray("tsCdns")) : null;
        vo.hlsPrivate = json.optInt("hlsPrivate", 0);
        vo.dfNum = json.optInt("dfNum", vo.mp4.size());
        vo.duration2Millisecond = millis(json.optString("duration", "0"));
        return vo;
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    private static long millis(String duration) {
        try {
            if (!duration.contains(":")) {
                return (long) (Double.parseDouble(duration) * 1000);
            }
            long seconds = 0;
            for (String part : duration.split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
            return seconds * 1000;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getVid() {
        return vid;
    }

    public int getVideoType() {
        return videoType;
    }

    public boolean isHls302() {
        return hls302;
    }

    public String getHlsIndex() {
        return hlsIndex;
    }

    public String getHlsIndex2() {
        return hlsIndex2;
    }

    public List<String> getHls() {
        return hls;
    }

    public List<String> getHls2() {
        return hls2;
    }

    /** null when the video has no backup HLS list. */
    public List<String> getHls_backup() {
        return hlsBackup;
    }

    public List<String> getMp4() {
        return mp4;
    }

    public String getPlaySourceUrl() {
        return playSourceUrl;
    }

    public List<String> getCdnTypes() {
        return cdnTypes;
    }

    /** null when the video names no TS CDN hosts. */
    public List<String> getTsCdns() {
        return tsCdns;
    }

    public int getHlsPrivate() {
        return hlsPrivate;
    }

    public int getDfNum() {
        return dfNum;
    }

    public long getDuration2Millisecond() {
        return duration2Millisecond;
    }

    /** The play token of the primary (hls2 false) or the hls2 host: none for a video read from JSON. */
    public String getToken(boolean hls2) {
        return "";
    }

    /** The host that issued getToken(hls2): none for a video read from JSON. */
    public String getTokenHost(boolean hls2) {
        return "";
    }
}
