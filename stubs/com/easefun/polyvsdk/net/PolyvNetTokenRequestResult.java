// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): the outcome of a play-token request
// (resultType 1 with the token, otherwise the failure type and no token).
package com.easefun.polyvsdk.net;

import com.easefun.polyvsdk.vo.PolyvTokenVO;

public class PolyvNetTokenRequestResult {

    private final int resultType;
    private final PolyvTokenVO tokenVO;

    public PolyvNetTokenRequestResult(int resultType, PolyvTokenVO tokenVO) {
        this.resultType = resultType;
        this.tokenVO = tokenVO;
    }

    public int getResultType() {
        return resultType;
    }

    public PolyvTokenVO getTokenVO() {
        return tokenVO;
    }
}
