// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments: loads and saves every Persistable part of an account's
// configuration in that account's SharedPreferences file.
package com.alibaba.sdk.android.httpdns.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.httpdns.core.HttpDnsConfig;

public class Configurator {

    private static SharedPreferences preferences(Context context, HttpDnsConfig config) {
        return context.getSharedPreferences("httpdns_config_" + config.getAccountId(), Context.MODE_PRIVATE);
    }

    public void load(Context context, HttpDnsConfig config) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = preferences(context, config);
        for (Persistable part : config.getServices()) {
            part.loadFrom(preferences);
        }
    }

    public void save(Context context, HttpDnsConfig config) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences(context, config).edit();
        for (Persistable part : config.getServices()) {
            part.saveTo(editor);
        }
        editor.apply();
    }
}
