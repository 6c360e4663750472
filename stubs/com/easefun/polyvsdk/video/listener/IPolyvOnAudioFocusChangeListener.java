// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): a listener of PolyvVideoView.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.video.IPolyvVideoView;

public interface IPolyvOnAudioFocusChangeListener {
    void onChange(IPolyvVideoView videoView, int focusChange);
}
