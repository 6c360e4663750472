// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): a listener of PolyvVideoView.
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvADMatterVO;

public interface IPolyvOnAdvertisementEventListener2 {
    void onClick(PolyvADMatterVO adMatter);

    void onShow(PolyvADMatterVO adMatter);
}
