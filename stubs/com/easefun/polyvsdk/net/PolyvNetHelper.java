// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): the URLs a play token is requested from,
// primary host first.
package com.easefun.polyvsdk.net;

import com.easefun.polyvsdk.constant.PolyvHttpDnsConstant;

import java.util.ArrayList;

public final class PolyvNetHelper {

    private static final String TOKEN_PATH = "/service/v1/token";

    private PolyvNetHelper() {
    }

    public static ArrayList<PolyvNetUrlVO> createTokenRequestUrls() {
        ArrayList<PolyvNetUrlVO> urls = new ArrayList<>();
        urls.add(new PolyvNetUrlVO("https://" + PolyvHttpDnsConstant.HLS2_HOST + TOKEN_PATH));
        urls.add(new PolyvNetUrlVO("https://hls.videocc.net" + TOKEN_PATH));
        return urls;
    }

    /** A child account asks the same hosts; its request carries appId instead of userId. */
    public static ArrayList<PolyvNetUrlVO> createChildTokenRequestUrl() {
        return createTokenRequestUrls();
    }
}
