/*
 * Builds the ad SDK's config from AdConfig's app id, the app name and a stored on/off switch. It
 * passes that config to the SDK on init and again each time the switch changes.
 */
package com.belmevio.xiang.jis.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.belmevio.xiang.jis.App;
import com.belmevio.xiang.jis.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK and keeps the personalised-recommendation switch.
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * The config is built at call time, so the app id read from AdConfig is whatever is set at
     * that moment.
     */
    public static void init(TTAdSdk.Callback callback) {
        TTAdSdk.init(App.getContext(), buildConfig(), callback);
    }

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .appName(App.getContext().getString(R.string.app_name))
                // 0 turns personalised ads off, 1 on
                .data("[{\"name\":\"personal_ads_type\",\"value\":\"" + (getNoticeState() ? 1 : 0) + "\"}]")
                .build();
    }

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static boolean getNoticeState() {
        // A missing preference reads as true, so personalised ads stay on until the user turns
        // them off.
        return preferences().getBoolean("notice", true);
    }

    public static void updateNotice(boolean open) {
        // apply updates the in-memory preferences at once, so buildConfig already reads the new
        // value while the disk write finishes later.
        preferences().edit().putBoolean("notice", open).apply();
        TTAdSdk.updateAdConfig(buildConfig());
    }
}
