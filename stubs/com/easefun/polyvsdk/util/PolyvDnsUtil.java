// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): host names and addresses of the play URLs.
// This build sets up no HTTPDNS account, so addresses come from the system resolver.
package com.easefun.polyvsdk.util;

import java.net.InetAddress;
import java.net.URI;

public final class PolyvDnsUtil {

    private PolyvDnsUtil() {
    }

    public static boolean checkEnableHttpDns() {
        return false;
    }

    /** The host of the url, or "" when it has none. */
    public static String getUrlHost(String url) {
        try {
            String host = new URI(url).getHost();
            return host == null ? "" : host;
        } catch (Exception e) {
            return "";
        }
    }

    /** The address the system resolver gives for the url's host, or "" when it cannot be resolved. */
    public static String getIP(String url) {
        String host = getUrlHost(url);
        if (host.isEmpty()) {
            return "";
        }
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return "";
        }
    }
}
