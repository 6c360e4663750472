/*
 * Builds and sends signed token requests for video playback, trying each candidate endpoint until
 * one succeeds. It also rebuilds a video object from a cached JSON file and assembles the final
 * play URL for each video type, adding CDN route, host, token and query parameters.
 * requestVideoTokenWithLog chooses the id and the endpoint list, then calls requestToken per
 * endpoint and merges only the deciding attempt's logs into the caller's lists. getPlayUrl picks a
 * source URL by video type through getHlsUrl, swapFreeOvpHost and appendRouteParam, then appends
 * pid. Several methods read singleton state from PolyvSDKClient and PolyvPlayMode.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.constant.PolyvHttpDnsConstant;
import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.easefun.polyvsdk.net.PolyvNetHelper;
import com.easefun.polyvsdk.net.PolyvNetRequestResult;
import com.easefun.polyvsdk.net.PolyvNetTokenRequestResult;
import com.easefun.polyvsdk.net.PolyvNetUrlVO;
import com.easefun.polyvsdk.net.PolyvNetWorker;
import com.easefun.polyvsdk.util.PLVStringUtils;
import com.easefun.polyvsdk.util.PolyvDnsUtil;
import com.easefun.polyvsdk.vo.PolyvTokenVO;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

// 存放给内部使用的方法类
public class PolyvVideoInnerUtil {
    public static final String TAG = "PolyvVideoInnerUtil";

    /**
     * Result types produced here: 1 with a token object on success; 3 when no multi-account user
     * matches or the body is empty; 4 for unparsable JSON, a code other than 200, or missing token
     * data. Any other non-1 type from the network worker is passed through unchanged. Diagnostic
     * text is written into the two caller-supplied lists.
     */
    @NonNull
    public static PolyvNetTokenRequestResult requestToken(@NonNull Context context, @NonNull PolyvNetUrlVO netUrlVO, @NonNull String intmIdKey, @NonNull String vid, @NonNull String viewerId, @NonNull String viewerName, @NonNull String videoExtra, long ts, @NonNull ArrayList<String> pendingLogList, @NonNull ArrayList<String> extraLogList, boolean isFromChildAccount) {
        /* 请求token的步骤如下：
         * 1.拼接提交参数的sign前明文。
         *      childAccount: extraParams(videoExtra的base64编码)、appId、ts、videoId、viewerId(viewerId的base64编码)、viewerName(viewerName的base64编码)
         *      account: extraParams(videoExtra的base64编码)、ts、userId、videoId、viewerId(viewerId的base64编码)、viewerName(viewerName的base64编码)
         * 2.把拼接完成的明文签名并转换为大写，得到sign。
         * 3.拼接提交参数。
         *      childAccount: appId、videoId、ts、viewerName、extraParams、viewerId、sign
         *      account: userId、videoId、ts、viewerName、extraParams、viewerId、sign
         */
        String idKey = isFromChildAccount ? "appId" : "userId";

        // 拼接提交参数的sign前明文
        StringBuilder signStringBuilder = new StringBuilder();
        // extra参数为空时不参与签名
        if (!TextUtils.isEmpty(videoExtra)) {
            // Keys and values are joined with no separators, so changing the order of appends
            // changes the sign. For a child account with empty extra, viewerId and viewerName, id
            // "A", ts 5 and vid "V", the plaintext is "appIdAts5videoIdV"; for a main account it
            // is "ts5userIdAvideoIdV".
            signStringBuilder.append("extraParams").append(PolyvVideoUtil.base64Encoder(videoExtra));
        }
        // The id pair comes before ts for child accounts but after ts for main accounts.
        if (isFromChildAccount) {
            signStringBuilder.append(idKey).append(intmIdKey).append("ts").append(ts);
        } else {
            signStringBuilder.append("ts").append(ts).append(idKey).append(intmIdKey);
        }
        signStringBuilder.append("videoId").append(vid);
        if (!TextUtils.isEmpty(viewerId)) {
            signStringBuilder.append("viewerId").append(PolyvVideoUtil.base64Encoder(viewerId));
        }
        if (!TextUtils.isEmpty(viewerName)) {
            signStringBuilder.append("viewerName").append(PolyvVideoUtil.base64Encoder(viewerName));
        }

        // 拼接提交参数
        StringBuilder postDataBuilder = new StringBuilder();
        // The post body uses key=value pairs joined by '&'; optional fields are left out entirely
        // when empty, the same as in the sign plaintext.
        postDataBuilder.append(idKey).append("=").append(intmIdKey);
        postDataBuilder.append("&videoId=").append(vid);
        postDataBuilder.append("&ts=").append(ts);
        // 请求token时,viewerName有被base64编码
        if (!TextUtils.isEmpty(viewerName)) {
            postDataBuilder.append("&viewerName=").append(PolyvVideoUtil.base64Encoder(viewerName));
        }
        // 请求token时,extraParams有被base64编码
        if (!TextUtils.isEmpty(videoExtra)) {
            postDataBuilder.append("&extraParams=").append(PolyvVideoUtil.base64Encoder(videoExtra));
        }
        // 请求token时,viewerId有被base64编码
        if (!TextUtils.isEmpty(viewerId)) {
            postDataBuilder.append("&viewerId=").append(PolyvVideoUtil.base64Encoder(viewerId));
        }

        // 拼接提交参数的sign值
        String signString;
        // In single-account mode the client's configured credentials sign the text; in
        // multi-account mode the user's own userId, secretKey and readToken are used instead.
        if (!PolyvSDKClient.getInstance().mutilAccount) {
            signString = PolyvSDKClient.getInstance().getTokenSignToString(signStringBuilder.toString()).toUpperCase();
        } else {
            // The first ten characters of vid select the account, so vid must be at least ten
            // characters long or substring throws.
            String currentUId = vid.substring(0, 10);
            PolyvSDKClient.User user = PolyvSDKClient.getInstance().map.get(currentUId);
            if (user == null) {
                PolyvCommonLog.e(TAG, "userId is null");
                return new PolyvNetTokenRequestResult(3, null);
            }
            signString = PolyvSDKClient.getInstance().
                    getTokenSignToStringForAccount(user.userId, user.secretKey, user.readToken, signStringBuilder.toString()).toUpperCase();
        }
        postDataBuilder.append("&sign=").append(signString);

        // The complete body, sign included, is logged before the request is sent.
        extraLogList.add(postDataBuilder.toString());

        PolyvNetRequestResult requestResult = PolyvNetWorker.postUrl2String(context, netUrlVO, postDataBuilder.toString(), pendingLogList, extraLogList);
        // A non-1 type here means the transport failed, so it is returned as is.
        if (requestResult.getResultType() != 1) {
            PolyvCommonLog.e(TAG, "request token failure " + requestResult.getResultType());
            return new PolyvNetTokenRequestResult(requestResult.getResultType(), null);
        }
        String result = requestResult.getBody();// 请求token的结果

        if (TextUtils.isEmpty(result)) {
            PolyvCommonLog.e(TAG, "get token null");
            return new PolyvNetTokenRequestResult(3, null);
        }

        JSONObject resultJSON;
        try {
            // 获取的数据是JSON
            resultJSON = new JSONObject(result);
        } catch (JSONException e) {
            String log = PolyvSDKUtil.getExceptionFullMessage(e, -1);
            PolyvCommonLog.e(TAG, log);
            pendingLogList.add(log);
            return new PolyvNetTokenRequestResult(4, null);
        }
        // A response without a code field defaults to 0 and is therefore treated as an error.
        int netCode = resultJSON.optInt("code", 0);
        if (netCode != 200) {
            String logString = "error code is " + netCode + ", message is " + resultJSON.optString("message", "");
            PolyvCommonLog.e(TAG, logString);
            extraLogList.add(logString);
            return new PolyvNetTokenRequestResult(4, null);
        }
        // Even a 200 response fails with type 4 unless it has both a data object and a non-empty
        // token string.
        PolyvTokenVO polyvTokenVO = PolyvTokenVO.formatJSONObject(resultJSON);
        if (polyvTokenVO.getTokenDataVO() == null) {
            PolyvCommonLog.e(TAG, "token data vo is null");
            extraLogList.add("token data vo is null");
            extraLogList.add(resultJSON.toString());
            return new PolyvNetTokenRequestResult(4, null);
        }
        if (TextUtils.isEmpty(polyvTokenVO.getTokenDataVO().getToken())) {
            PolyvCommonLog.e(TAG, "token value is null");
            extraLogList.add("token value is null");
            extraLogList.add(polyvTokenVO.toString());
            return new PolyvNetTokenRequestResult(4, null);
        }
        return new PolyvNetTokenRequestResult(1, polyvTokenVO);
    }

    @NonNull
    public static PolyvNetTokenRequestResult requestVideoToken(@NonNull Context context, @NonNull String vid, @NonNull String viewerId, @NonNull String viewerName, @NonNull String videoExtra, long ts, @NonNull ArrayList<String> pendingLogList, @NonNull ArrayList<String> extraLogList) {
        return requestVideoTokenWithLog(context, vid, viewerId, viewerName, videoExtra, ts, pendingLogList, extraLogList, null);
    }

    /**
     * Tries each endpoint in turn and stops at the first result of type 1. When netLogInfo is
     * given, it also receives per-host timings and the logs of every failed attempt.
     */
    @NonNull
    public static PolyvNetTokenRequestResult requestVideoTokenWithLog(@NonNull Context context, @NonNull String vid, @NonNull String viewerId, @NonNull String viewerName, @NonNull String videoExtra, long ts, @NonNull ArrayList<String> pendingLogList, @NonNull ArrayList<String> extraLogList, @Nullable PolyvNetLogInfo netLogInfo) {
        boolean isFromChildAccount = PolyvSDKClient.getInstance().isChildAccount();
        String intmIdKey = isFromChildAccount ? PolyvSDKClient.getInstance().getChildAppId() : PolyvSDKClient.getInstance().getUserId();
        // In multi-account mode the vid prefix replaces the configured id; requestToken also uses
        // that prefix to look up the signing user.
        if (PolyvSDKClient.getInstance().mutilAccount) {
            intmIdKey = vid.substring(0, 10);
        }
        // Scratch lists are cleared before each attempt, so only the logs of the successful
        // attempt or of the last failed one reach the caller's lists.
        ArrayList<String> sPendingLogList = new ArrayList<>();
        ArrayList<String> sExtraLogList = new ArrayList<>();
        ArrayList<PolyvNetUrlVO> netUrlList;
        if (isFromChildAccount) {
            netUrlList = PolyvNetHelper.createChildTokenRequestUrl();
        } else {
            netUrlList = PolyvNetHelper.createTokenRequestUrls();
        }

        // In secondary play mode the endpoint order is reversed, so the list's last URL is tried
        // first.
        if (PolyvPlayMode.isCurrentSecondary()) {
            Collections.reverse(netUrlList);
        }

        // This type-4 placeholder is returned if the endpoint list is empty.
        PolyvNetTokenRequestResult lastRequestResult = new PolyvNetTokenRequestResult(4, null);
        for (PolyvNetUrlVO netUrlVO : netUrlList) {
            sPendingLogList.clear();
            sExtraLogList.clear();
            long timeTemp = System.currentTimeMillis();
            lastRequestResult = requestToken(context, netUrlVO, intmIdKey, vid, viewerId, viewerName, videoExtra, ts, sPendingLogList, sExtraLogList, isFromChildAccount);
            long costTime = System.currentTimeMillis() - timeTemp;
            if (netLogInfo != null) {
                // Cost is stored in seconds; for example, 1500 ms becomes 1.5.
                if (netUrlVO.getOriginUrl().contains("hls.videocc.net")) {
                    netLogInfo.setLoadHlsTokenTime((float) costTime / 1000);
                } else if (netUrlVO.getOriginUrl().contains(PolyvHttpDnsConstant.HLS2_HOST)) {
                    netLogInfo.setLoadHls2TokenTime((float) costTime / 1000);
                }
                if (lastRequestResult.getResultType() != 1) {
                    netLogInfo.addPendingLogList(sPendingLogList);
                    netLogInfo.addExtraLogList(sExtraLogList);
                }
            }
            if (lastRequestResult.getResultType() == 1) {
                pendingLogList.addAll(sPendingLogList);
                extraLogList.addAll(sExtraLogList);
                // The host that issued the token is recorded on the token object.
                lastRequestResult.getTokenVO().setTokenHost(netUrlVO.getUrlHost());
                break;
            }
        }
        // After every endpoint fails, the scratch lists still hold the last attempt's logs, and
        // these are handed to the caller.
        if (lastRequestResult.getResultType() != 1) {
            pendingLogList.addAll(sPendingLogList);
            extraLogList.addAll(sExtraLogList);
        }
        return lastRequestResult;
    }

    // 从json文件中解析出vo
    public static PolyvVideoVO loadVideoVO(String vid, String jsonFilePath) {
        // Returns null when the file is empty, the JSON cannot be parsed, code is not 200, or body
        // is empty. JSON without a code field is treated directly as video data.
        String jsonString = PolyvSDKUtil.getFile2String(jsonFilePath);
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            // The formatted message is built but not logged or returned.
            PolyvSDKUtil.getExceptionFullMessage(e, -1);
            return null;
        }
        if (!jsonObject.has("code")) {
            return PolyvVideoVO.fromJSONObject(vid, jsonObject);
        }
        int netCode = jsonObject.optInt("code", 0);
        if (netCode != 200) {
            return null;
        }
        String data = jsonObject.optString("body", "");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        // The body string is passed through the client together with vid before it is parsed as
        // video JSON.
        data = PolyvSDKClient.getInstance().getDataToString(vid, data);
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            PolyvSDKUtil.getExceptionFullMessage(e, -1);
            return null;
        }
        return PolyvVideoVO.fromJSONObject(vid, jsonObject);
    }

    @NonNull
    public static String getPlayerLibName() {
        // Any of the four listed ABIs selects the ijkplayer library; anything else, including the
        // "armeabi" fallback, selects the other library.
        String szCpuAbi = getCpuAbi();
        if ("arm64-v8a".equals(szCpuAbi) || "armeabi-v7a".equals(szCpuAbi) || "x86_64".equals(szCpuAbi) || "x86".equals(szCpuAbi)) {
            return "libijkplayer_v7a.so";
        } else {
            return "libpolyvplayer.so";
        }
    }

    /**
     * Videos flagged hls302 read from the second set of HLS fields. The automatic bit rate returns
     * the index URL, and other bit rates pick a list entry by their index. get throws if that
     * index is outside the list.
     */
    public static String getHlsUrl(@NonNull PolyvVideoVO videoVO, @NonNull PolyvBitRate bitRate) {
        if (videoVO.isHls302()) {
            if (bitRate == PolyvBitRate.ziDong) {
                return videoVO.getHlsIndex2();
            }
            return videoVO.getHls2().get(bitRate.getIndexByVideoUrlList());
        }
        if (bitRate == PolyvBitRate.ziDong) {
            return videoVO.getHlsIndex();
        }
        return videoVO.getHls().get(bitRate.getIndexByVideoUrlList());
    }

    // 支持的abi下名称加上"_v7a"后缀
    @NonNull
    public static String getAbiLibName(String libName) {
        // For example, "foo" on an arm64-v8a device becomes "foo_v7a".
        String szCpuAbi = getCpuAbi();
        if ("arm64-v8a".equals(szCpuAbi) || "armeabi-v7a".equals(szCpuAbi) || "x86_64".equals(szCpuAbi) || "x86".equals(szCpuAbi)) {
            return libName + "_v7a";
        } else {
            return libName;
        }
    }

    /**
     * An unmatched video type leaves playUrl empty, so the result is just "?pid=" followed by pid.
     */
    @NonNull
    public static String getPlayUrl(String pid, PolyvBitRate bitRate, int cdnNum, boolean hlsPriority, boolean savePrimaryPlay, PolyvVideoVO videoVO) {
        String playUrl = "";
        switch (videoVO.getVideoType()) {
            case 1:
                // Type 1 picks the MP4 URL for the bit rate, then may swap its host by CDN number.
                playUrl = videoVO.getMp4().get(bitRate.getIndexByVideoUrlList());
                // 主备host切换
                playUrl = swapFreeOvpHost(hlsPriority, savePrimaryPlay, playUrl, cdnNum);
                break;
            case 2:
                // 返回带签名的地址
                StringBuilder hlsStringBuilder = new StringBuilder(getHlsUrl(videoVO, bitRate));
                // The sign covers the current millisecond timestamp and the vid, and both are sent
                // as query parameters.
                long ts = System.currentTimeMillis();
                String sign = PolyvSDKClient.getInstance().getWebSignToString(String.valueOf(ts), videoVO.getVid());
                hlsStringBuilder.append("?ts=").append(ts).append("&sign=").append(sign);
                playUrl = hlsStringBuilder.toString();
                playUrl = appendRouteParam(hlsPriority, savePrimaryPlay, playUrl, cdnNum, videoVO);
                break;
            case 3:
                playUrl = getHlsUrl(videoVO, bitRate);
                // For a fixed bit rate on non-302 HLS, the URL switches to the backup list when
                // the token host differs from the URL host or secondary mode is active. It never
                // switches in primary mode or when there is no backup list. The token query
                // parameter is added after the route.
                if (bitRate != PolyvBitRate.ziDong && !videoVO.isHls302()) {
                    String tokenHost = videoVO.getTokenHost(false);
                    String urlHost = PolyvDnsUtil.getUrlHost(playUrl);
                    boolean hostChanged = !TextUtils.isEmpty(tokenHost) && !TextUtils.isEmpty(urlHost) && !tokenHost.equals(urlHost);

                    if ((hostChanged || PolyvPlayMode.isCurrentSecondary()) && videoVO.getHls_backup() != null && !PolyvPlayMode.isCurrentPrimary()) {
                        playUrl = videoVO.getHls_backup().get(bitRate.getIndexByVideoUrlList());
                    }
                }
                // 加route参数
                playUrl = appendRouteParam(hlsPriority, savePrimaryPlay, playUrl, cdnNum, videoVO);
                // 加token
                playUrl = PLVStringUtils.appendQueryParam(playUrl, "token", videoVO.getToken(false));
                break;
            case 4:
                // Type 4 plays the source URL unchanged apart from the pid parameter.
                playUrl = videoVO.getPlaySourceUrl();
                break;
        }
        // 添加统计参数
        if (playUrl.contains("?")) {
            playUrl += "&";
        } else {
            playUrl += "?";
        }
        // The pid joins with '&' if a query already exists; for example, "a.m3u8?ts=1" becomes
        // "a.m3u8?ts=1&pid=p".
        playUrl += "pid=" + pid;
        return playUrl;
    }

    //切换主备host
    public static String swapFreeOvpHost(boolean isFreePlay, boolean savePrimaryPlay, String playUrl, int cdnNum) {
        // Only when isFreePlay is set and savePrimaryPlay is not: cdnNum 1 turns the freeovp host
        // into mpv, cdnNum 2 does the reverse, and other values leave the URL unchanged.
        if (isFreePlay && !savePrimaryPlay) {
            if (cdnNum == 1) {
                //主
                if (playUrl.contains("freeovp.videocc.net"))
                    playUrl = playUrl.replace("freeovp.videocc.net", "mpv.videocc.net");
            } else if (cdnNum == 2) {
                //备
                playUrl = playUrl.replace("mpv.videocc.net", "freeovp.videocc.net");
            }
        }
        return playUrl;
    }

    /**
     * Does nothing unless isFreePlay is set, savePrimaryPlay is not, and the video has non-empty
     * CDN types and a non-null ts CDN list.
     */
    public static String replaceTsCdnHost(boolean isFreePlay, boolean savePrimaryPlay, String playUrl, int cdnNum, PolyvVideoVO polyvVideoVO) {
        if (!isFreePlay || savePrimaryPlay || polyvVideoVO == null || polyvVideoVO.getCdnTypes() == null || polyvVideoVO.getCdnTypes().isEmpty() || polyvVideoVO.getTsCdns() == null) {
            return playUrl;
        }
        // cdnNum is clamped to the range 1 to the ts CDN count; for example, 5 with two entries
        // selects index 1.
        cdnNum = Math.max(cdnNum, 1);
        cdnNum = Math.min(cdnNum, polyvVideoVO.getTsCdns().size());
        // String.replace substitutes every occurrence of the old host text, not only the one in
        // the authority.
        return playUrl.replace(PolyvDnsUtil.getUrlHost(playUrl), polyvVideoVO.getTsCdns().get(cdnNum - 1));
    }

    @NonNull
    public static String getCpuAbi() {
        // The first supported ABI is the device's preferred one; "armeabi" is returned when the
        // array is missing or empty.
        if (Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0) {
            return Build.SUPPORTED_ABIS[0];
        }
        return "armeabi";
    }

    /**
     * Uses the same gating as replaceTsCdnHost, minus the ts CDN check, and clamps cdnNum to the
     * CDN type count.
     */
    public static String appendRouteParam(boolean isFreePlay, boolean savePrimaryPlay, String playUrl, int cdnNum, PolyvVideoVO polyvVideoVO) {
        if (!isFreePlay || savePrimaryPlay || polyvVideoVO == null || polyvVideoVO.getCdnTypes() == null || polyvVideoVO.getCdnTypes().isEmpty()) {
            return playUrl;
        }
        cdnNum = Math.max(cdnNum, 1);
        cdnNum = Math.min(cdnNum, polyvVideoVO.getCdnTypes().size());
        // An existing route is replaced from its first "route" occurrence up to the next '&'. For
        // example, "x?route=a&t=1" with types [b, c] and cdnNum 3 (clamped to 2) gives
        // "x?route=c&t=1"; "x" alone becomes "x?route=c".
        if (playUrl.contains("route")) {
            String route = playUrl.substring(playUrl.indexOf("route"));
            String finalRoute = route;
            if (finalRoute.contains("&")) {
                finalRoute = finalRoute.substring(0, finalRoute.indexOf("&"));
            }
            playUrl = playUrl.replace(finalRoute, "route=" + polyvVideoVO.getCdnTypes().get(cdnNum - 1));
        } else {
            playUrl += (!playUrl.contains("?") ? "?" : "&") + "route=" + polyvVideoVO.getCdnTypes().get(cdnNum - 1);
        }
        return playUrl;
    }

}
