// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): the outcome of a request.
// resultType: 1 answered with 2xx (body holds the answer), 2 not reached (network error), 4 answered with an error status.
package com.easefun.polyvsdk.net;

public class PolyvNetRequestResult {

    private final int resultType;
    private final String body;

    public PolyvNetRequestResult(int resultType, String body) {
        this.resultType = resultType;
        this.body = body;
    }

    public int getResultType() {
        return resultType;
    }

    public String getBody() {
        return body;
    }
}
