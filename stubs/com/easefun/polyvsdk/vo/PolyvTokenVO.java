// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): the answer of a play-token request,
// {"code":200,"status":"success","message":"...","data":{"token":"..."}}, and the host that issued it.
package com.easefun.polyvsdk.vo;

import org.json.JSONObject;

public class PolyvTokenVO {

    private final int code;
    private final String message;
    private final TokenDataVO tokenDataVO;
    private String tokenHost;

    private PolyvTokenVO(int code, String message, TokenDataVO tokenDataVO) {
        this.code = code;
        this.message = message;
        this.tokenDataVO = tokenDataVO;
    }

    public static PolyvTokenVO formatJSONObject(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        TokenDataVO dataVO = data == null ? null : new TokenDataVO(data.optString("token", ""));
        return new PolyvTokenVO(json.optInt("code", 0), json.optString("message", ""), dataVO);
    }

    /** null when the answer has no data. */
    public TokenDataVO getTokenDataVO() {
        return tokenDataVO;
    }

    public void setTokenHost(String tokenHost) {
        this.tokenHost = tokenHost;
    }

    @Override
    public String toString() {
        return "PolyvTokenVO{code=" + code + ", message=" + message + ", token="
                + (tokenDataVO == null ? null : tokenDataVO.getToken()) + ", tokenHost=" + tokenHost + "}";
    }

    public static class TokenDataVO {
        private final String token;

        TokenDataVO(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
