/*
 * Rebuilds two named values by reading one half from the ai_dns preferences file and the other
 * half from an app string resource of the same name, decoding each from Base64 as UTF-8 text and
 * joining them. Both halves are reached through the Application that PolyvSharedPreferences finds
 * by reflection.
 */
package com.easefun.polyvsdk.util;

import android.util.Base64;

import com.easefun.polyvsdk.log.PolyvCommonLog;

public class PLVKeyUtils {
    public final static String STRING_RESOURCE_TYPE = "string";
    public final static String CHARSET_UTF8 = "UTF-8";
    public final static String ALI_DNS_AUTH_KEY_NAME = "aliDnsAuthKey";
    public final static String ALI_DNS_AUTH_IV_NAME = "aliDnsAuthIv";

    public static String getAliDnsAuthKey() {
        return getDecodedStoredValue(ALI_DNS_AUTH_KEY_NAME);
    }

    public static String getAliDnsAuthIv() {
        return getDecodedStoredValue(ALI_DNS_AUTH_IV_NAME);
    }

    // Joins the stored ai_dns part with the string resource part, both Base64-decoded
    public static String getDecodedStoredValue(String key) {
        // Any failure, such as a missing string resource (identifier 0) or a null Application,
        // leaves this empty string as the result, never a half-joined value, because savedValue is
        // assigned only after both decodes succeed.
        String savedValue = "";
        try {
            String onlineKey = new String(Base64.decode(PolyvSharedPreferences.getAiDns(PolyvSharedPreferences.getCurrentApplication(),
                    key), Base64.DEFAULT), CHARSET_UTF8);
            String localKey = new String(Base64.decode(
                    PolyvSharedPreferences.getCurrentApplication().getString(
                            PolyvSharedPreferences.getCurrentApplication()
                                    .getResources()
                                    .getIdentifier(key, STRING_RESOURCE_TYPE,
                                            PolyvSharedPreferences.getCurrentApplication().getPackageName())),
                    Base64.DEFAULT), CHARSET_UTF8);
            // A preference that was never stored reads as the empty string and decodes to empty
            // text, so the result is then just the resource half.
            savedValue = onlineKey + localKey;
        } catch (Exception e) {
            PolyvCommonLog.exception(e);
        }
        return savedValue;
    }
}
