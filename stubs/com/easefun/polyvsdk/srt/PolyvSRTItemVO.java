// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): where a subtitle line is shown.
package com.easefun.polyvsdk.srt;

public class PolyvSRTItemVO {

    private final boolean topCenter;

    public PolyvSRTItemVO(boolean topCenter) {
        this.topCenter = topCenter;
    }

    public boolean isTopCenterSubTitle() {
        return topCenter;
    }

    public boolean isBottomCenterSubTitle() {
        return !topCenter;
    }
}
