// Stands in for ZIMCallback of the face-verification SDK (com.alipay.face.api, not served by a registry).
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
