// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served here): only the members the project calls.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    final boolean videoSoundEnable;

    private KsVideoPlayConfig(Builder b) {
        videoSoundEnable = b.videoSoundEnable;
    }

    public static class Builder {
        private boolean videoSoundEnable;

        public Builder videoSoundEnable(boolean enable) {
            videoSoundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
