// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): the account the app plays videos of
// and the signatures its requests carry. The account's users are keyed by user id, which is also the first ten
// characters of each of its video ids.
package com.easefun.polyvsdk;

import android.content.Context;
import android.util.Base64;

import com.easefun.polyvsdk.util.PolyvHttpDnsService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PolyvSDKClient {

    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();

    /** Whether videos of several accounts (the users in map) are played. */
    public boolean mutilAccount;
    public final Map<String, User> map = new HashMap<>();

    private String userId = "";
    private String secretKey = "";
    private File downloadDir;
    private PolyvHttpDnsService httpDnsService;

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public void settingsWithUserid(String userId, String secretKey, String readToken, String writeToken) {
        this.userId = userId;
        this.secretKey = secretKey;
        map.put(userId, new User(userId, secretKey, readToken));
    }

    /** Starts this process's SDK session. */
    public void initSetting(Context context) {
        if (httpDnsService == null) {
            httpDnsService = new PolyvHttpDnsService();
        }
    }

    /** Where downloaded videos and their information are kept. */
    public void setDownloadDir(File dir) {
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
        downloadDir = dir;
    }

    public File getDownloadDir() {
        return downloadDir;
    }

    /** null until initSetting. */
    public PolyvHttpDnsService getHttpDnsService() {
        return httpDnsService;
    }

    public String getUserId() {
        return userId;
    }

    /** settingsWithUserid sets up a main account, never a child account (which would be known by its app id). */
    public boolean isChildAccount() {
        return false;
    }

    public String getChildAppId() {
        return "";
    }

    /** The play-token request's sign: SHA-1 of secretKey + plain + secretKey, in hex. */
    public String getTokenSignToString(String plain) {
        return hex("SHA-1", secretKey + plain + secretKey);
    }

    public String getTokenSignToStringForAccount(String userId, String secretKey, String readToken, String plain) {
        return hex("SHA-1", secretKey + plain + secretKey);
    }

    /** The sign of a signed HLS URL: MD5 of secretKey + vid + ts, in hex. */
    public String getWebSignToString(String ts, String vid) {
        return hex("MD5", secretKey + vid + ts);
    }

    /**
     * Decrypts the body of a video JSON answer: Base64 of AES/CBC/PKCS5 with the first and the last 16 hex digits of
     * MD5(vid) as key and IV. Gives "" when the body cannot be decrypted.
     */
    public String getDataToString(String vid, String data) {
        try {
            String md5 = hex("MD5", vid);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(md5.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(md5.substring(16).getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static String hex(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                out.append(String.format(Locale.ROOT, "%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class User {
        public final String userId;
        public final String secretKey;
        public final String readToken;

        public User(String userId, String secretKey, String readToken) {
            this.userId = userId;
            this.secretKey = secretKey;
            this.readToken = readToken;
        }
    }
}
