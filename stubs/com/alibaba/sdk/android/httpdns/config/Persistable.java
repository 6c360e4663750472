// Stands in for the Aliyun HTTPDNS SDK (com.aliyun.ams:alicloud-android-httpdns, not served by a registry),
// for the committed com.alibaba.sdk fragments: a part of the configuration that is kept in SharedPreferences.
package com.alibaba.sdk.android.httpdns.config;

import android.content.SharedPreferences;

public interface Persistable {
    void saveTo(SharedPreferences.Editor editor);

    void loadFrom(SharedPreferences preferences);
}
