// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): the player calls a listener may make.
package com.easefun.polyvsdk.video;

public interface IPolyvVideoView {
    boolean isPlaying();

    void start();

    /** Pauses; the flags tell whether the pause came from the user and whether it was already shown to them. */
    void pause(boolean fromUser, boolean isShown);
}
