// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry).
package com.easefun.polyvsdk;

import com.easefun.polyvsdk.vo.PolyvVideoVO;

import org.json.JSONObject;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class PolyvSDKUtil {

    private static final Random RANDOM = new Random();

    private PolyvSDKUtil() {
    }

    /**
     * The video's information from <download dir>/<vid>.json. The video service cannot be reached from this build,
     * so a video without that file gives null.
     */
    public static PolyvVideoVO loadVideoJSON2Video(String vid) {
        File dir = PolyvSDKClient.getInstance().getDownloadDir();
        if (dir == null || vid == null) {
            return null;
        }
        String json = getFile2String(new File(dir, vid + ".json").getPath());
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return PolyvVideoVO.fromJSONObject(vid, new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }

    /** The file's text (UTF-8), or null when it cannot be read. */
    public static String getFile2String(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** A new play id: the time in milliseconds, "X" and six random digits. */
    public static String getPid() {
        return System.currentTimeMillis() + "X" + (100000 + RANDOM.nextInt(900000));
    }

    /** The addresses of this device's network interfaces, loopback left out. */
    public static List<String> getAllIPAddresses() {
        List<String> addresses = new ArrayList<>();
        try {
            for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nic.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        addresses.add(address.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
            // no interfaces can be listed: none are reported
        }
        return addresses;
    }

    /** The throwable with its stack trace; maxLines > 0 keeps only that many lines. */
    public static String getExceptionFullMessage(Throwable t, int maxLines) {
        StringWriter text = new StringWriter();
        t.printStackTrace(new PrintWriter(text));
        String full = text.toString();
        if (maxLines <= 0) {
            return full;
        }
        String[] lines = full.split("\n");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < Math.min(maxLines, lines.length); i++) {
            out.append(lines[i]).append('\n');
        }
        return out.toString();
    }
}
