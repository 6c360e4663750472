// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): a listener of PolyvVideoView.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.srt.PolyvSRTItemVO;

import java.util.List;

public abstract class IPolyvOnVideoSRTListener {
    public abstract void onVideoSRT(List<PolyvSRTItemVO> srtItems);
}
