// Stands in for ZIMFacadeBuilder of the face-verification SDK (com.alipay.face.api, not served by a registry).
package com.alipay.face.api;

import android.content.Context;

public final class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
