// Stand-in for the Huawei HMS Ads Kit (com.huawei.hms.ads, not served here): only the members the project calls.
package com.huawei.hms.ads;

/** Banner size in dp. */
public class BannerAdSize {
    private final int width;
    private final int height;

    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
