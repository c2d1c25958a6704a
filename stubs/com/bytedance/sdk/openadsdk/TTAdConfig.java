// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): only the members the
// project calls; ads answer with blank views (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only appId, appName and the custom controller; unlike the real SDK builder, the theme,
 * notify, debug, download-network and multi-process setters discard their values.
 */
public class TTAdConfig {
    final String appId;
    final String appName;
    final TTCustomController customController;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        customController = builder.customController;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
