// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: ads are a
// service and are not rebuilt. Only the members this app calls; ads are plain placeholder views.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();
    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Reports on the main thread; an empty app id fails as the SDK's own check does.
     */
    public static void init(Context context, final TTAdConfig adConfig, final Callback callback) {
        config = adConfig;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adConfig.getAppId())) {
                callback.fail(4000, "app id is empty");
            } else {
                callback.success();
            }
        });
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
