/*
 * Collects diagnostics for one playback session (request timings, resolved server IPs, client IPs,
 * DNS servers, actions, route and mode changes and flags) and turns them into text lines through
 * buildLogInfo. Setters and add methods fill the fields as playback proceeds. The add methods are
 * synchronized and create their CopyOnWriteArrayList lazily, so a list stays null until it is
 * first added to or set. Setting the player video JSON time also refreshes the IP fields and
 * queues a DNS server read on the shared single-thread EXECUTOR. reset() clears the session data
 * but keeps the network fields, so one instance can be reused across plays.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.util.PolyvDnsUtil;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PolyvNetLogInfo {

    // <editor-fold defaultstate="collapsed" desc="变量">
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    //获取播放器视频信息的时间消耗
    public float loadPlayerVideoJsonTime;
    //获取v3视频信息的时间消耗
    public float loadV3VideoJsonTime;
    //获取hls token请求的时间消耗
    public float loadHlsTokenTime;
    /**
     * Like the timings above, 0 means not recorded, and buildLogInfo leaves such fields out.
     */
    public float loadHls2TokenTime;
    public float loadPdxTime;

    /**
     * The list fields are null until an add method creates them or a setter installs a caller's
     * list; buildLogInfo skips any that are still null.
     */
    public List<String> pendingLogList;
    public List<String> extraLogList;
    public List<Integer> changedRouteList;
    public List<Integer> changedModeList;

    /**
     * Filled by the update methods and never cleared by reset(); a null value is still printed, as
     * the text null.
     */
    public String playerVideoJsonIp;
    public String hlsTokenIp;
    public List<String> clientIpList;
    public List<String> dnsServerList;
    public List<String> actionList;

    /**
     * Booleans default to false and are always printed by buildLogInfo, whatever their value.
     */
    public boolean localPlay;
    public String modeLocation;
    public boolean windowInBackground;
    public boolean loadVideoJsonFromCache;
    public boolean mediaCodec;


    // </editor-fold>

    /**
     * 重置
     */
    public void reset() {
        // Only per-play data is cleared: playerVideoJsonIp, hlsTokenIp, clientIpList and
        // dnsServerList keep their last values until refreshed.
        loadPlayerVideoJsonTime = 0;
        loadV3VideoJsonTime = 0;
        loadHlsTokenTime = 0;
        loadHls2TokenTime = 0;
        loadPdxTime = 0;
        pendingLogList = null;
        extraLogList = null;
        actionList = null;
        changedRouteList = null;
        changedModeList = null;
        localPlay = false;
        modeLocation = null;
        windowInBackground = false;
        loadVideoJsonFromCache = false;
        mediaCodec = false;
    }

    public final void updatePlayerVideoJsonIp() {
        // Stores whatever PolyvDnsUtil.getIP reports for this URL;
        // setLoadPlayerVideoJsonTimeAndCollect calls it on the caller's thread.
        this.playerVideoJsonIp = PolyvDnsUtil.getIP("https://player.polyv.net");
    }

    public final void updateHlsTokenIp() {
        this.hlsTokenIp = PolyvDnsUtil.getIP("https://hls.videocc.net");
    }

    public final void updateClientIpList() {
        if (this.clientIpList == null) {
            this.clientIpList = new CopyOnWriteArrayList<>();
        }
        // A new list is filled and then swapped in, so a reader never sees it half built.
        this.clientIpList = new CopyOnWriteArrayList<>(PolyvSDKUtil.getAllIPAddresses());
    }

    /**
     * Static entry point used by the task that setLoadPlayerVideoJsonTimeAndCollect queues on
     * EXECUTOR.
     */
    public static void refreshDnsServers(PolyvNetLogInfo netLogInfo, Context context) {
        netLogInfo.loadDnsServers(context);
    }

    public final void loadDnsServers(Context context) {
        // Each early return keeps the previous dnsServerList: no Context, no ConnectivityManager,
        // or no LinkProperties, as when there is no active network.
        if (null == context)
            return;
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == cm)
            return;
        LinkProperties linkProperties;
        Network activeNet = cm.getActiveNetwork();
        linkProperties = cm.getLinkProperties(activeNet);
        if (linkProperties == null)
            return;
        if (dnsServerList == null) {
            dnsServerList = new CopyOnWriteArrayList<>();
        }
        List<String> servers = new CopyOnWriteArrayList<>();
        for (InetAddress inetAddress : linkProperties.getDnsServers()) {
            StringBuilder info = new StringBuilder();
            info.append(inetAddress.getHostName());
            info.append("-");
            info.append(inetAddress.getHostAddress());
            servers.add(info.toString());
        }
        dnsServerList = servers;
    }

    // <editor-fold defaultstate="collapsed" desc="外部设置">
    public void setModeLocation(String modeLocation) {
        this.modeLocation = modeLocation;
    }

    public void setLocalPlay(boolean localPlay) {
        this.localPlay = localPlay;
    }

    public void setMediaCodec(boolean mediaCodec) {
        this.mediaCodec = mediaCodec;
    }

    public void setExtraLogList(List<String> extraLogList) {
        // The caller's list object is kept as is, not copied, so later addExtraLogList calls
        // append into it and changes made outside show up in the log.
        this.extraLogList = extraLogList;
    }

    public synchronized void addExtraLogList(List<String> extraLogList) {
        // Null or empty input is ignored; duplicates are kept, since addAll appends every element.
        if (extraLogList == null || extraLogList.isEmpty()) {
            return;
        }
        if (this.extraLogList == null) {
            this.extraLogList = new CopyOnWriteArrayList<>();
        }
        this.extraLogList.addAll(extraLogList);
    }

    public void setPendingLogList(List<String> pendingLogList) {
        this.pendingLogList = pendingLogList;
    }

    public synchronized void addPendingLogList(List<String> pendingLogList) {
        if (pendingLogList == null || pendingLogList.isEmpty()) {
            return;
        }
        if (this.pendingLogList == null) {
            this.pendingLogList = new CopyOnWriteArrayList<>();
        }
        this.pendingLogList.addAll(pendingLogList);
    }

    public synchronized void addAction(String action) {
        if (this.actionList == null) {
            this.actionList = new CopyOnWriteArrayList<>();
        }
        // Entries read millis_action, e.g. the action seek at 1000 ms gives 1000_seek.
        StringBuilder info = new StringBuilder();
        info.append(System.currentTimeMillis());
        info.append("_").append(action);
        this.actionList.add(info.toString());
    }

    public synchronized void addActionSwitch(int switchMode, int switchPlayerProcess) {
        if (this.actionList == null) {
            this.actionList = new CopyOnWriteArrayList<>();
        }
        // Entries read millis_from_to_to, e.g. switchMode 0 and switchPlayerProcess 1 at 1000 ms
        // give 1000_0_to_1.
        StringBuilder info = new StringBuilder();
        info.append(System.currentTimeMillis());
        info.append("_").append(switchMode);
        info.append("_to_").append(switchPlayerProcess);
        this.actionList.add(info.toString());
    }

    public void setLoadPlayerVideoJsonTime(float loadPlayerVideoJsonTime) {
        // With a null Context the queued DNS refresh returns at once, so dnsServerList keeps its
        // previous value.
        setLoadPlayerVideoJsonTimeAndCollect(loadPlayerVideoJsonTime, null);
    }

    public void setLoadPlayerVideoJsonTimeAndCollect(float loadPlayerVideoJsonTime, final Context context) {
        // The two host IPs and the client IP list are refreshed on the caller's thread before this
        // returns, while the DNS server read runs later on EXECUTOR, so a log built right away may
        // still show the old DNS list.
        this.loadPlayerVideoJsonTime = loadPlayerVideoJsonTime;
        updatePlayerVideoJsonIp();
        updateHlsTokenIp();
        updateClientIpList();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                refreshDnsServers(PolyvNetLogInfo.this, context);
            }
        });
    }

    public void setLoadV3VideoJsonTime(float loadV3VideoJsonTime) {
        this.loadV3VideoJsonTime = loadV3VideoJsonTime;
    }

    public void setLoadHlsTokenTime(float loadHlsTokenTime) {
        this.loadHlsTokenTime = loadHlsTokenTime;
    }

    public void setLoadHls2TokenTime(float loadHls2TokenTime) {
        this.loadHls2TokenTime = loadHls2TokenTime;
    }

    public void setLoadPdxTime(float loadPdxTime) {
        this.loadPdxTime = loadPdxTime;
    }

    public void setWindowInBackground(boolean windowInBackground) {
        this.windowInBackground = windowInBackground;
    }

    public void setLoadVideoJsonFromCache(boolean loadVideoJsonFromCache) {
        this.loadVideoJsonFromCache = loadVideoJsonFromCache;
    }

    public synchronized void addChangedRoute(int route) {
        if (this.changedRouteList == null) {
            this.changedRouteList = new CopyOnWriteArrayList<>();
        }
        this.changedRouteList.add(route);
    }

    /**
     * PolyvPlayMode passes its getValue() numbers here, so 0 and 1 are recorded for PRIMARY and
     * SECONDARY.
     */
    public synchronized void addChangedMode(int mode) {
        if (this.changedModeList == null) {
            this.changedModeList = new CopyOnWriteArrayList<>();
        }
        this.changedModeList.add(mode);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="获取">
    public boolean isMediaCodec() {
        return mediaCodec;
    }

    public boolean isLocalPlay() {
        return localPlay;
    }

    public float getLoadPlayerVideoJsonTime() {
        return loadPlayerVideoJsonTime;
    }

    public float getLoadV3VideoJsonTime() {
        return loadV3VideoJsonTime;
    }

    public float getLoadHlsTokenTime() {
        return loadHlsTokenTime;
    }

    public float getLoadHls2TokenTime() {
        return loadHls2TokenTime;
    }

    public float getLoadPdxTime() {
        return loadPdxTime;
    }

    public boolean isWindowInBackground() {
        return windowInBackground;
    }

    public boolean isLoadVideoJsonFromCache() {
        return loadVideoJsonFromCache;
    }

    public List<String> getPendingLogListAll() {
        // Returns a fresh copy, unlike getPendingLogList, which returns the live list or null.
        return getPendingLogListExcluding(null);
    }

    public List<String> getPendingLogList() {
        return pendingLogList;
    }

    public List<String> getExtraLogList() {
        return extraLogList;
    }

    // </editor-fold>

    /**
     * 获取排除指定项的待发送log列表
     *
     * @param excluding 排除项
     */
    public List<String> getPendingLogListExcluding(List<String> excluding) {
        List<String> pendingLogListExcluding = new ArrayList<>();
        if (this.pendingLogList != null) {
            pendingLogListExcluding.addAll(this.pendingLogList);
        }
        if (excluding != null) {
            // removeAll drops every occurrence of each excluded string: pending [a, b, a] minus
            // [a] gives [b].
            pendingLogListExcluding.removeAll(excluding);
        }
        return pendingLogListExcluding;
    }

    /**
     * 获取日志信息
     */
    public List<String> getLogInfo() {
        return buildLogInfo(null);
    }

    public List<String> buildLogInfo(List<String> excluding) {
        List<String> info = new CopyOnWriteArrayList<>();
        // Timings are compared with exact 0, so a recorded 0.0 looks the same as unset; e.g.
        // loadPdxTime 0.35 prints as loadPdxTime: 0.35.
        if (loadPlayerVideoJsonTime != 0)
            info.add("loadPlayerVideoJsonTime: " + loadPlayerVideoJsonTime);
        if (loadV3VideoJsonTime != 0)
            info.add("loadV3VideoJsonTime: " + loadV3VideoJsonTime);
        if (loadHlsTokenTime != 0)
            info.add("loadHlsTokenTime: " + loadHlsTokenTime);
        if (loadHls2TokenTime != 0)
            info.add("loadHls2TokenTime: " + loadHls2TokenTime);
        if (loadPdxTime != 0)
            info.add("loadPdxTime: " + loadPdxTime);
        // These two labels use a full-width colon, so an excluding entry must copy that character
        // exactly to match.
        info.add("isLocalPlay：" + localPlay);
        info.add("isMediaCodec：" + mediaCodec);
        info.add("windowInBackground: " + windowInBackground);
        info.add("playerVideoJsonIp: " + playerVideoJsonIp);
        info.add("hlsTokenIp: " + hlsTokenIp);
        info.add("httpDnsEnabled: " + PolyvDnsUtil.checkEnableHttpDns());
        // The HTTP DNS lines appear only when the client has an HTTP DNS service.
        if (null != PolyvSDKClient.getInstance().getHttpDnsService()) {
            info.add("httpDnsSessionId：" + PolyvSDKClient.getInstance().getHttpDnsService().c());
            info.add("dnsOptimizeEnabled：" + PolyvSDKClient.getInstance().getHttpDnsService().k());
        }
        if (clientIpList != null)
            info.add("clientIpList: " + clientIpList);
        if (dnsServerList != null)
            info.add("dnsServerList: " + dnsServerList);
        if (actionList != null)
            info.add("actionList: " + actionList);
        if (changedRouteList != null)
            info.add("changedRouteList: " + changedRouteList);
        if (changedModeList != null)
            info.add("changedModeList: " + changedModeList);
        if (modeLocation != null)
            info.add("modeLocation: " + modeLocation);
        info.add("loadVideoJsonFromCache: " + loadVideoJsonFromCache);
        if (extraLogList != null)
            info.addAll(extraLogList);
        if (excluding != null) {
            // Exclusion matches whole lines by equals, so a line is removed only when its full
            // text, label included, matches exactly.
            info.removeAll(excluding);
        }
        return info;
    }
}
