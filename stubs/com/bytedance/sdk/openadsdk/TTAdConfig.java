// Stand-in for the Pangle ad SDK's config (see TTAdSdk): holds what the app hands over.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId;
    /**
     * The app name is kept but cannot be read back here, unlike Pangle's getAppName.
     */
    private String appName;
    private String data;

    public String getAppId() {
        return appId;
    }

    public String getData() {
        return data;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
