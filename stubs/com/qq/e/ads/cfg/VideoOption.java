// Stand-in for the Tencent GDT / 优量汇 ad SDK (com.qq.e, not served here): only the members the project calls.
package com.qq.e.ads.cfg;

public class VideoOption {
    final boolean autoPlayMuted;
    final int autoPlayPolicy;
    final boolean detailPageMuted;

    private VideoOption(Builder b) {
        autoPlayMuted = b.autoPlayMuted;
        autoPlayPolicy = b.autoPlayPolicy;
        detailPageMuted = b.detailPageMuted;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;
        private int autoPlayPolicy;
        private boolean detailPageMuted;

        public Builder setAutoPlayMuted(boolean muted) {
            autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            autoPlayPolicy = policy;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            detailPageMuted = muted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
