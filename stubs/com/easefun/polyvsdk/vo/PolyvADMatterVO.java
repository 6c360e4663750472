// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): an advertisement of a video.
package com.easefun.polyvsdk.vo;

public class PolyvADMatterVO {

    private final String addrUrl;

    public PolyvADMatterVO(String addrUrl) {
        this.addrUrl = addrUrl;
    }

    /** The page the advertisement links to. */
    public String getAddrUrl() {
        return addrUrl;
    }
}
