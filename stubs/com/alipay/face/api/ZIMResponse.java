// Stands in for ZIMResponse of the face-verification SDK (com.alipay.face.api, not served by a registry).
package com.alipay.face.api;

public class ZIMResponse {

    /** 1000 is a passed verification; any other value is a failure. */
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
