// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, not served by a registry): the definitions a video is offered in.
// num is the definition's number (0 = automatic); the play URL lists (mp4, hls) hold one URL per fixed definition,
// in number order.
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    ziDong(0), liuChang(1), gaoQing(2), chaoQing(3);

    private final int num;

    PolyvBitRate(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    /** The index of this definition's URL in the video's URL lists. */
    public int getIndexByVideoUrlList() {
        return num - 1;
    }

    public static PolyvBitRate getBitRate(int num) {
        return getBitRate(num, null);
    }

    public static PolyvBitRate getBitRate(int num, PolyvBitRate defaultBitRate) {
        for (PolyvBitRate bitRate : values()) {
            if (bitRate.num == num) {
                return bitRate;
            }
        }
        return defaultBitRate;
    }
}
