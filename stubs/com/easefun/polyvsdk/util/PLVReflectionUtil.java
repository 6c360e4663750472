// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): which optional SDK modules are present.
package com.easefun.polyvsdk.util;

public final class PLVReflectionUtil {

    private PLVReflectionUtil() {
    }

    public static boolean hasVideoCacheModule() {
        try {
            Class.forName("com.pelrinex.video.cache.PLVProxyCacheProvider");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
