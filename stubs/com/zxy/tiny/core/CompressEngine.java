// Stands in for Tiny's source builder (com.zxy.android:tiny, not served by a registry).
package com.zxy.tiny.core;

public class CompressEngine {

    private final String source;

    public CompressEngine(String source) {
        this.source = source;
    }

    public FileCompressEngine asFile() {
        return new FileCompressEngine(source);
    }
}
