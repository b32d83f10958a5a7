package com.belmevio.xiang.jis.ad;

import android.view.ViewGroup;

import com.belmevio.xiang.jis.base.BaseActivity;

/**
 * Base of the screens that show ads. Every ad call is a no-op while ads are off.
 */
public abstract class AdActivity extends BaseActivity {
    /**
     * When the last video and the last full-screen dialog ad started; LauncherActivity resets them
     * on each launch.
     */
    public static long lastWatchVideo = 0;
    public static long lastShowDialog = 0;
    /**
     * At most one video per launch while this is true.
     */
    public static boolean onlyOneVideo = true;

    /**
     * Plays a video ad, then calls adCloseCallBack. With ads off, or the launch's video already
     * watched, adCloseCallBack runs at once.
     */
    protected void showVideoAd() {
        if (AdConfig.adDisable || (onlyOneVideo && lastWatchVideo != 0)) {
            adCloseCallBack();
            return;
        }
        lastWatchVideo = System.currentTimeMillis();
        AdManager.getInstance().setActivity(this).loadFullVideoAd(true);
    }

    /**
     * Runs when the video ad step ends, whether an ad showed, failed or was skipped.
     */
    protected void adCloseCallBack() {
    }

    protected void showFeedAd(ViewGroup container) {
        AdManager.getInstance().setActivity(this).loadExpressAd(container, AdConfig.getFeedCodeId());
    }

    protected void showSecondPage_OneBanner(ViewGroup bannerView) {
        AdManager.getInstance().setActivity(this).loadExpressAd(bannerView, AdConfig.getBannerCodeId());
    }

    protected void showSecondPageAd_TwoBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        showSecondPage_OneBanner(bannerView);
        showSecondPage_OneBanner(bannerView2);
    }
}
