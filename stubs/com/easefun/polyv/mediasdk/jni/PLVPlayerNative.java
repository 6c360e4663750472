// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): the native media library's playlist calls.
// The native library is not part of this build, so old playlists cannot be converted: migrateLocalVideoPlaylist
// gives null (no playlist). The playlist files are listed from the download dir.
package com.easefun.polyv.mediasdk.jni;

import com.easefun.polyvsdk.PolyvSDKClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PLVPlayerNative {

    private PLVPlayerNative() {
    }

    public static String migrateLocalVideoPlaylist(String keyFilePath, String secretKey, String vid) {
        return null;
    }

    /** Every file under the download dir, or null when no download dir is set. */
    public static List<String> localVideoPlaylistFilePaths() {
        File dir = PolyvSDKClient.getInstance().getDownloadDir();
        if (dir == null) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        collect(dir, paths);
        return paths;
    }

    private static void collect(File dir, List<String> paths) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, paths);
            } else {
                paths.add(file.getAbsolutePath());
            }
        }
    }
}
