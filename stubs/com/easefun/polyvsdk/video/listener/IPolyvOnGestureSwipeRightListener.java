// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): a listener of PolyvVideoView.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeRightListener {
    /** times: seconds of this step of the swipe; isUp: the finger was lifted (the swipe ends). */
    void callback(boolean changeModeSuccess, int times, boolean isUp);
}
