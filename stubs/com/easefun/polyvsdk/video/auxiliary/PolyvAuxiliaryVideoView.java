// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): the view that plays advertisements and
// teasers. This build has neither, so it stays an empty black frame.
package com.easefun.polyvsdk.video.auxiliary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvAuxiliaryVideoView extends FrameLayout {

    public PolyvAuxiliaryVideoView(Context context) {
        this(context, null);
    }

    public PolyvAuxiliaryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
