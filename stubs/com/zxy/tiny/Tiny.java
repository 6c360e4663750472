// Stands in for Tiny (com.zxy.android:tiny, not served by a registry): compresses an image file to a new JPEG file
// in the app's cache folder and hands the new file's path to the caller's callback.
package com.zxy.tiny;

import com.zxy.tiny.core.CompressEngine;

public final class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public CompressEngine source(String path) {
        return new CompressEngine(path);
    }

    /** Options of a file compression; the defaults are used. */
    public static class FileCompressOptions {
    }
}
