// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): sends requests with HttpURLConnection.
package com.easefun.polyvsdk.net;

import android.content.Context;

import com.easefun.polyvsdk.PolyvSDKUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class PolyvNetWorker {

    private static final int TIMEOUT_MS = 10_000;

    private PolyvNetWorker() {
    }

    /**
     * POSTs the form-encoded postData to the URL. A failure to reach the host goes to pendingLogList, an error status
     * (with its body) to extraLogList.
     */
    public static PolyvNetRequestResult postUrl2String(Context context, PolyvNetUrlVO url, String postData,
                                                       ArrayList<String> pendingLogList, ArrayList<String> extraLogList) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url.getOriginUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(postData.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            boolean ok = status / 100 == 2;
            InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            if (!ok) {
                extraLogList.add(url.getOriginUrl() + " answered " + status + ": " + body);
                return new PolyvNetRequestResult(4, body);
            }
            return new PolyvNetRequestResult(1, body);
        } catch (Exception e) {
            pendingLogList.add(PolyvSDKUtil.getExceptionFullMessage(e, -1));
            return new PolyvNetRequestResult(2, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
