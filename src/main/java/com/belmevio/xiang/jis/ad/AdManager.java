package com.belmevio.xiang.jis.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.List;

/**
 * Loads the full-screen video and the express (banner, feed) ads for one activity at a time.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    /**
     * A full-screen dialog ad shows at most once in this span.
     */
    private static final long DIALOG_INTERVAL = 60 * 1000;
    private AdActivity activity;

    public static AdManager getInstance() {
        return instance;
    }

    public AdManager setActivity(AdActivity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * closeCallBack true: the video step of showVideoAd, ending in the activity's adCloseCallBack.
     * false: a full-screen dialog ad on its own, paced by lastShowDialog.
     */
    public void loadFullVideoAd(final boolean closeCallBack) {
        final AdActivity target = activity;
        if (!closeCallBack) {
            if (AdConfig.adDisable || System.currentTimeMillis() - AdActivity.lastShowDialog < DIALOG_INTERVAL) return;
            AdActivity.lastShowDialog = System.currentTimeMillis();
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(closeCallBack ? AdConfig.getVideoCodeId() : AdConfig.getDialogCodeId()).build();
        TTAdManagerHolder.get().createAdNative(target).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (closeCallBack) target.adCloseCallBack();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClose() {
                        if (closeCallBack) target.adCloseCallBack();
                    }
                });
                ad.showFullScreenVideoAd(target);
            }
        });
    }

    /**
     * Fills the container with an express ad; leaves it empty while ads are off or on error.
     */
    public void loadExpressAd(final ViewGroup container, String codeId) {
        if (AdConfig.adDisable) return;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        TTAdManagerHolder.get().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }
}
