// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): a listener of PolyvVideoView.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureDoubleClickListener {
    void callback();
}
