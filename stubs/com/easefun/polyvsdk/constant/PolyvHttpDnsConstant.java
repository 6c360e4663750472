// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): the play hosts. Tokens and HLS come from the
// primary host in the primary play mode and from hls.videocc.net in the secondary one.
package com.easefun.polyvsdk.constant;

public final class PolyvHttpDnsConstant {

    public static final String HLS2_HOST = "hls2.videocc.net";
    public static final String PRIMARY_DOMAIN = HLS2_HOST;

    private PolyvHttpDnsConstant() {
    }
}
